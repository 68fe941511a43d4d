/*
 * Shows the mailbox as two panels: a left list with inbox and sent-mail tabs, and a right panel
 * with the open mail's sender or recipient, subject, body and attachment slots. onScroll rebuilds
 * both lists from GameState.receivedMail and sentMail, keeping row checks by mail id. It then
 * looks the open mail up again in the fresh data and passes it to showMail, which fills the right
 * panel. onZoom shows the delete and receive buttons from selectedMail. The static methods take
 * the window, send requests through GameSender for the open mail or for the checked rows of
 * whichever tab's table is visible, and then clear the detail panel.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TextraLabel;

public final class MailWindow2 extends LabelRenderer {

	/**
	 * Rows and attachment slots are borrowed from these pools and handed back before their table
	 * is cleared, so each rebuild reuses widgets.
	 */
	public WidgetPool3 rowPool = new WidgetPool3(this);
	public ButtonPool6 attachmentPool = new ButtonPool6(this);
	/**
	 * The mail shown on the right, or null; index 0 marks an inbox mail and any other value a sent
	 * one, and level is the mail id sent to the server.
	 */
	public TreeNode selectedMail;
	public Table rootTable;
	public Table inboxTable;
	public Table sentTable;
	public Table inboxList;
	public TextraLabel limitNoteLabel;
	public Table sentList;
	public CheckedIconButton inboxTab;
	public CheckedIconButton sentTab;
	public ItemLabel selectAllBox;
	public BackgroundTable detailPanel;
	public TextraLabel headerLabel;
	public TextraLabel subjectLabel;
	public TextraLabel bodyLabel;
	public Table attachmentList;
	public ConfirmButton receiveButton;
	public TextButton2 deleteButton;

	/**
	 * Does nothing when no mail is open; otherwise it sends only the open mail's id, with the box
	 * chosen by which tab's table is visible, and empties the detail panel.
	 */
	public static void clearSelection(MailWindow2 view) {
		if (view.selectedMail != null) {
			// 0 = inbox, 1 = sent mail
			GameSender.getInstance().sendPartyIds(view.inboxTable.isVisible() ? 0 : 1, new int[]{view.selectedMail.level});
			view.showMail(null);
		}
	}

	/**
	 * Sends a request only for an inbox mail (index 0) whose selected flag is false, the same test
	 * onZoom uses to show receiveButton.
	 */
	public static void markRead(MailWindow2 view) {
		if (view.selectedMail != null && view.selectedMail.index == 0 && !view.selectedMail.selected) {
			GameSender.getInstance().sendPartyInvite(view.selectedMail.level);
		}
	}

	public static void deleteChecked(MailWindow2 view) {
		// Only the visible tab's rows count; checked rows in the hidden list are ignored.
		Array<Integer> ids = checkedMailIds(view.inboxTable.isVisible() ? view.inboxList : view.sentList);

		// The boxed ids are unboxed into the int array the sender takes; with nothing checked, the
		// array is empty and is still sent.
		int[] idArray = new int[ids.size];

		for (int i = 0; i < idArray.length; ++i) {
			idArray[i] = (int) ids.get(i);
		}

		GameSender.getInstance().sendPartyIds(view.inboxTable.isVisible() ? 0 : 1, idArray);
		view.showMail(null);
	}

	/** The mail ids of a list's checked rows, in row order. */
	private static Array<Integer> checkedMailIds(Table list) {
		Array<Integer> ids = new Array<>();
		for (Actor actor : list.getChildren()) {
			if (actor instanceof MailRow && ((MailRow) actor).actionButton.isChecked()) {
				ids.add(((MailRow) actor).mail.level);
			}
		}
		return ids;
	}

	/**
	 * Copies selectAllBox's check state onto every row of the visible tab only; when neither tab's
	 * table is visible, nothing changes.
	 */
	public static void syncCheckStates(MailWindow2 view) {
		if (view.inboxTable.isVisible()) {
			for (Actor actor : view.inboxList.getChildren()) {
				if (actor instanceof MailRow) {
					((MailRow) actor).actionButton.setChecked(view.selectAllBox.isChecked());
				}
			}
		} else {
			if (view.sentTable.isVisible()) {
				for (Actor actor : view.sentList.getChildren()) {
					if (actor instanceof MailRow) {
						((MailRow) actor).actionButton.setChecked(view.selectAllBox.isChecked());
					}
				}

			}
		}
	}

	public MailWindow2(final Canvas canvas) {
		super(canvas);
		// The left column is 622 by 656: the 66-high tab bar, then a list area that takes the
		// remaining height.
		this.add(this.rootTable = new Table()).width(622.0F).height(656.0F).fill().padRight(12.0F);
		Table tabBar;
		this.rootTable.add(tabBar = new BackgroundTable(this, canvas)).expandX().height(66.0F).fill().padBottom(12.0F).row();
		Group listGroup;
		// A plain Group rather than a Table, so the two list tables (setFillParent) lie on top of
		// each other at full size and visibility decides which one shows.
		this.rootTable.add(listGroup = new Group()).expand().fill().row();
		this.inboxTable = new Table();
		this.sentTable = new Table();
		this.inboxTable.setFillParent(true);
		this.sentTable.setFillParent(true);
		this.inboxTable.top();
		this.inboxList = new Table();
		this.inboxList.top().left();
		this.inboxList.padRight(15.0F);
		ScrollPane inboxPane;
		(inboxPane = UiUtils.createScrollPane(this.inboxList, true)).setScrollingDisabled(true, false);
		// The inbox list is 450 high, leaving room under it for the limit note; the sent list,
		// which has no note, gets 500.
		this.inboxTable.add(inboxPane).expandX().height(450.0F).fill().row();
		this.inboxTable.add(this.limitNoteLabel = new TextraLabel("[red]*Hộp thư có giới hạn 50 thư. Hãy xóa thư không cần thiết để tránh đầy.", FontManager.createScaledFont(FontManager.sairaBold, 24, 2.0F))).grow();
		// 10 is Align.top | Align.left (2 | 8), so the text sits in the top-left corner.
		this.limitNoteLabel.setAlignment(10);
		this.limitNoteLabel.setWrap(true);
		this.sentTable.top();
		this.sentList = new Table();
		this.sentList.top().left();
		this.sentList.padRight(15.0F);
		ScrollPane sentPane;
		(sentPane = UiUtils.createScrollPane(this.sentList, true)).setScrollingDisabled(true, false);
		this.sentTable.add(sentPane).expandX().height(500.0F).fill().row();
		listGroup.addActor(this.inboxTable);
		listGroup.addActor(this.sentTable);
		// The inbox shows first; hiding sentTable keeps only one list on screen.
		this.sentTable.setVisible(false);
		ButtonGroup<CheckedIconButton> tabGroup;
		(tabGroup = new ButtonGroup<>()).add(this.inboxTab = new CheckedIconButton(canvas, "Danh sách thư"));
		tabGroup.add(this.sentTab = new CheckedIconButton(canvas, "Thư đã gửi"));
		tabBar.add(this.inboxTab).expand().fill().pad(4.0F);
		tabBar.add(this.sentTab).expand().fill().pad(4.0F);
		this.inboxTab.addListener(new PanelToggleListener2(this));
		this.sentTab.addListener(new ShowPanelListener(this));
		// addActor places these three widgets at absolute positions over the bottom of rootTable,
		// outside its cell layout. The two buttons start at x 348 and 490 and are each 126 wide,
		// so they end at 474 and 616, inside the 622 width.
		this.rootTable.addActor(this.selectAllBox = new ItemLabel(canvas, "Chọn hết", 40.0F, 26.0F));
		this.selectAllBox.setPosition(0.0F, 5.0F);
		this.selectAllBox.addListener(new MenuClickListener2(this));
		Actor button;
		this.rootTable.addActor(button = new TextButton2(canvas, FontManager.sairaBoldShadow, 21, "Xoá đã chọn"));
		button.setSize(126.0F, 49.0F);
		button.setPosition(348.0F, 0.0F);
		button.addListener(new ButtonClickListener18(this));
		this.rootTable.addActor(button = new ConfirmButton(canvas, FontManager.sairaBoldShadow, 21, "Nhận tất cả"));
		button.setSize(126.0F, 49.0F);
		button.setPosition(490.0F, 0.0F);
		button.addListener(new OpenScreenListener(this));
		// The right column is 709 by 656: 94 for header and subject, an 8 gap, 401 for the body, a
		// 12 gap and 115 for attachments and buttons, 630 in all.
		this.add(this.detailPanel = new BackgroundTable(this, canvas)).width(709.0F).height(656.0F).fill();
		Table section;
		(section = new MainImageActor4(this, canvas)).top().left();
		this.detailPanel.add(section).width(679.0F).height(94.0F).fill().padBottom(8.0F).row();
		Color textColor;
		// uniform gives the header and subject rows the same height; all three labels share
		// textColor.
		section.add(this.headerLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBold, 24, 2.0F), textColor = Color.WHITE)).expand().uniform().fill().pad(-3.0F, 16.0F, 0.0F, 16.0F).row();
		this.headerLabel.setAlignment(10);
		this.headerLabel.setWrap(true);
		section.add(this.subjectLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBold, 24, 2.0F), textColor)).expand().uniform().fill().pad(-3.0F, 16.0F, 0.0F, 16.0F).row();
		this.subjectLabel.setAlignment(10);
		this.subjectLabel.setWrap(true);
		(section = new MainImageActor(this, canvas)).top().left();
		this.detailPanel.add(section).width(679.0F).height(401.0F).fill().padBottom(12.0F).row();
		this.bodyLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBold, 24, 2.0F), textColor);
		this.bodyLabel.setAlignment(10);
		this.bodyLabel.setWrap(true);
		section.add(UiUtils.createScrollPane(this.bodyLabel, true)).expand().fill().pad(10.0F, 16.0F, 10.0F, 12.0F);
		this.detailPanel.add(section = new Table()).width(679.0F).height(115.0F).fill();
		section.left();
		this.attachmentList = new Table();
		this.attachmentList.top().left();
		ScrollPane attachmentPane;
		(attachmentPane = UiUtils.createScrollPane(this.attachmentList, false)).setScrollingDisabled(false, true);
		section.add(attachmentPane).width(394.0F).height(115.0F).fill().padRight(15.0F);
		section.add(this.receiveButton = new ConfirmButton(canvas, FontManager.sairaBoldShadow, 21, "Nhận thư")).width(126.0F).height(49.0F).fill().bottom().padRight(16.0F);
		this.receiveButton.addListener(new NavigateClickListener4(this));
		section.add(this.deleteButton = new TextButton2(canvas, FontManager.sairaBoldShadow, 21, "Xoá thư")).width(126.0F).height(49.0F).fill().bottom();
		this.deleteButton.addListener(new BackClickListener(this));
	}

	@Override
	public final void draw(final Batch batch, final float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	public final void onZoom(final float delta) {
		// Delete shows whenever a mail is open; receive shows only for an inbox mail whose
		// selected flag is false.
		this.deleteButton.setVisible(this.selectedMail != null);
		this.receiveButton.setVisible(this.selectedMail != null && this.selectedMail.index == 0 && !this.selectedMail.selected);
	}

	// Rebuilds the visible mail lists and re-selects the current mail from the fresh data.
	@Override
	public final void onScroll(final float delta) {
		// This tests each list's own visibility flag, which the constructor leaves set, not the
		// flag of inboxTable or sentTable.
		if (this.inboxList.isVisible()) {
			// Checked ids are read before the rows go back to the pool, so a rebuild keeps which
			// mails were checked even though the rows and nodes are new.
			Array<Integer> checkedIds = checkedMailIds(this.inboxList);
			for (Actor actor : this.inboxList.getChildren()) {
				if (actor instanceof MailRow) {
					this.rowPool.free((MailRow) actor);
				}
			}

			this.inboxList.clear();
			for (TreeNode node : GameState.receivedMail) {
				MailRow row;
				(row = (MailRow) this.rowPool.obtain()).actionButton.setChecked(checkedIds.contains(node.level, false));
				// Each fresh node starts unmarked; showMail below sets enabled on the one that is
				// shown.
				node.enabled = false;
				row.setMail(node);
				this.inboxList.add(row).expandX().height(88.0F).padBottom(8.0F).fill().row();
			}
		}

		if (this.sentList.isVisible()) {
			Array<Integer> checkedIds = checkedMailIds(this.sentList);
			for (Actor actor : this.sentList.getChildren()) {
				if (actor instanceof MailRow) {
					this.rowPool.free((MailRow) actor);
				}
			}

			this.sentList.clear();
			for (TreeNode node : GameState.sentMail) {
				MailRow row;
				(row = (MailRow) this.rowPool.obtain()).actionButton.setChecked(checkedIds.contains(node.level, false));
				node.enabled = false;
				row.setMail(node);
				this.sentList.add(row).expandX().height(88.0F).padBottom(8.0F).fill().row();
			}
		}
		final int unreadCount;
		// With 3 unread the tab reads "Danh sách thư (3)"; with 0 the count is dropped.
		if ((unreadCount = GameState.unreadMail) == 0) {
			this.inboxTab.setText("Danh sách thư");
		} else {
			this.inboxTab.setText("Danh sách thư (" + unreadCount + ")");
		}

		// selectedMail still points at a node from the old data, so it is matched again by id
		// (level) in the box its index names; a mail no longer there gives null, which clears the
		// panel.
		if (this.selectedMail != null) {
			if (this.selectedMail.index == 0) {
				TreeNode inboxMatch = null;
				for (TreeNode node : GameState.receivedMail) {
					if (node.level == this.selectedMail.level) {
						inboxMatch = node;
						break;
					}
				}
				this.showMail(inboxMatch);
			} else {
				TreeNode sentMatch = null;
				for (TreeNode node : GameState.sentMail) {
					if (node.level == this.selectedMail.level) {
						sentMatch = node;
						break;
					}
				}
				this.showMail(sentMatch);
			}
		}
	}

	public void showMail(final TreeNode mail) {
		// Slots go back to the pool before clear removes them, on every call, including null.
		for (Actor actor : this.attachmentList.getChildren()) {
			if (actor instanceof ItemSlotButton2) {
				this.attachmentPool.free((ItemSlotButton2) actor);
			}
		}

		this.attachmentList.clear();
		if (mail == null) {
			this.selectedMail = null;
			this.headerLabel.setText("");
			this.subjectLabel.setText("");
			this.bodyLabel.setText("");
		} else {
			// The previous mail loses its enabled flag, so only the shown one stays marked.
			if (this.selectedMail != null) {
				this.selectedMail.enabled = false;
			}

			this.selectedMail = mail;
			mail.enabled = true;
			// Inbox mail names its sender and sent mail its recipient; the bracket code sets a
			// color and [reset] returns to the label's own.
			if (mail.index == 0) {
				this.headerLabel.setText("[#562705]Người gửi:[reset] " + mail.name);
			} else {
				this.headerLabel.setText("[#562705]Người nhận:[reset] " + mail.title);
			}

			this.subjectLabel.setText("[#562705]Chủ đề:[reset] " + mail.label);
			this.bodyLabel.setText(mail.path);

			// Adds one 115-square slot per attached item, in list order, casting each child to
			// SkeletonNode.
			for (int i = 0; i < mail.children.size; ++i) {
				ItemSlotButton2 slot = (ItemSlotButton2) this.attachmentPool.obtain();
				this.attachmentList.add(slot).size(115.0F).padRight(10.0F);
				slot.setItem((SkeletonNode) mail.children.get(i));
			}
		}
	}
}
