/*
 * Shows the player's guild in two equal-width columns. The left column holds the emblem, name,
 * emblem duration, details text, two number labels and role-dependent action buttons. The right
 * column holds a scrollable grid of skill entries above a detail panel. onScroll rebuilds
 * everything from GameState.myGuild and refills the grid with pooled cells, and onZoom refreshes
 * only the emblem duration line. showEntryDetails records the chosen entry in previousMenu and
 * selectedIndex, which the next onScroll uses to restore the selection.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TextraLabel;

public final class MenuScreen extends LabelRenderer {
	/**
	 * Position of the shown entry in achievements, or -1 when none is shown; onScroll uses it to
	 * re-check a cell when previousMenu no longer matches by template index.
	 */
	public int selectedIndex;
	/**
	 * Entry last passed to showEntryDetails; null means the detail panel shows the open-new-skill
	 * view.
	 */
	public ContextHolder previousMenu;

	public CachedTextureRegion emblemRegion;
	/**
	 * changeSkillCheckbox is added to this group in the constructor.
	 */
	public ButtonGroup buttonGroup = new ButtonGroup<>();
	/**
	 * Supplies the ImageToggleButton cells of listTable; onScroll returns old cells here before
	 * clearing the table.
	 */
	public ItemPool2 cellPool = new ItemPool2(this);

	public AnimatedButton emblemView;
	public TextraLabel titleLabel;
	public TextraLabel guildNameLabel;
	public TextraLabel effectLabel;
	public TextraLabel detailsLabel;
	public NumberLabel emblemButtonLeft;
	public NumberLabel emblemButtonRight;
	public Table actionTable;
	public ConfirmButton donateGoldButton;
	public ConfirmButton donateGemButton;
	public ConfirmButton disbandButton;
	public ConfirmButton leaveButton;
	public ConfirmButton mottoButton;

	public Table listTable;
	public ToggleImageButton changeSkillCheckbox;

	public ImageFrame detailPanel;
	public TextraLabel levelLabel;
	public GameView skillButtonTable;
	public ConfirmButton openSkillMenuButton;
	public ConfirmButton openSkillButton;

	public MenuScreen(Canvas renderer) {
		super(renderer);
		Table indicatorTabe = new HeroIndicator(this, screen).top().left();
		// uniform() here and on table1 gives the two columns equal width.
		add(indicatorTabe).grow().uniform().padRight(2.5f);
		Table table = new Table();
		table.top().left().pad(10);
		Actor listContainer = UiUtils.createCircleScrollPane(table, false);
		indicatorTabe.add(listContainer).grow().row();
		Table headerTable = new Table();
		table.add(headerTable).minHeight(120).expandX().fill().row();
		emblemView = new AnimatedButton(screen);
		headerTable.add(emblemView).size(100).expandY().fill().top().pad(10);
		Table center = new Table();
		headerTable.add(center).grow();
		titleLabel = new TextraLabel("Thông tin bang hội", FontManager.getCachedFont(FontManager.sairaBoldShadow, 32));
		titleLabel.setAlignment(Align.topLeft);
		center.add(titleLabel).height(45).expandX().fill().padBottom(10).row();
		guildNameLabel = new TextraLabel("",
				FontManager.createScaledFont(FontManager.sairaBoldShadow, 26, 2));
		guildNameLabel.setAlignment(Align.topLeft);
		guildNameLabel.setWrap(true);
		center.add(guildNameLabel).grow();
		effectLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2));
		effectLabel.setAlignment(Align.topLeft);
		effectLabel.setWrap(true);
		table.add(effectLabel).height(34).expandX().fill().row();
		detailsLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2));
		detailsLabel.setAlignment(Align.topLeft);
		detailsLabel.setWrap(true);
		table.add(detailsLabel).grow();
		Table buttonTable = new Table();
		indicatorTabe.add(buttonTable).height(50).expandX().fill().row();
		// These labels show userAccount.elapsed and userAccount.startTime once onScroll runs.
		emblemButtonLeft = new NumberLabel(screen, CachedTextureRegion.getByName("mainimg/13"), SharedState.INSTANCE.font);
		emblemButtonRight = new NumberLabel(screen, CachedTextureRegion.getByName("mainimg/14"), SharedState.INSTANCE.boldFont);
		buttonTable.add(emblemButtonLeft).grow().padRight(2.5f).uniform();
		buttonTable.add(emblemButtonRight).grow().padRight(2.5f).uniform();
		// Left empty here; onScroll fills it with buttons chosen by guild role.
		indicatorTabe.add(actionTable = new Table()).height(55).expandX().fill().padTop(5).padBottom(2.5f);
		// The action buttons are built once and reused, so each refresh only decides which ones
		// actionTable shows.
		donateGoldButton = new ConfirmButton(screen, FontManager.sairaBoldShadow, 24, "Hiến vàng");
		donateGoldButton.addListener(new DonateGoldClickListener(this));
		donateGemButton = new ConfirmButton(screen, FontManager.sairaBoldShadow, 24, "Hiến ngọc");
		donateGemButton.addListener(new DonateGemClickListener(this));
		disbandButton = new ConfirmButton(screen, FontManager.sairaBoldShadow, 24, "Giải tán");
		disbandButton.addListener(new ConfirmClickListener5(this));
		leaveButton = new ConfirmButton(screen, FontManager.sairaBoldShadow, 24, "Rời bang");
		leaveButton.addListener(new BackClickListener3(this));
		mottoButton = new ConfirmButton(screen, FontManager.sairaBoldShadow, 24, "Khẩu hiệu");
		mottoButton.addListener(new SloganButtonListener(this));

		Table table1 = new Table().top().left();
		add(table1).grow().uniform().padLeft(2.5f);
		PageThumbnail stackTable = new PageThumbnail(this, screen);
		table1.add(stackTable).height(220).expandX().fill().row();
		listTable = new Table().top().left();
		ScrollPane container = UiUtils.createScrollPane(listTable, false);
		// Only vertical scrolling is allowed, so the grid's five-per-row layout stays inside the
		// pane width.
		container.setScrollingDisabled(true, false);
		stackTable.add(container).grow().pad(2.5f);
		// Added to the grid as its last cell only when the guild is paused.
		changeSkillCheckbox = new ToggleImageButton(screen);
		changeSkillCheckbox.addListener(new ClearSelectionListener(this));
		buttonGroup.add(changeSkillCheckbox);
		detailPanel = new ImageFrame(this, screen);
		table1.add(detailPanel).grow().padTop(5);
		levelLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2));
		levelLabel.setWrap(true);
		levelLabel.setAlignment(Align.topLeft);
		Table tooltipMessageTable = new Table();
		tooltipMessageTable.add(levelLabel).grow().padBottom(15);
		ScrollPane scrollTable = UiUtils.createScrollPane(tooltipMessageTable, false);
		detailPanel.add(scrollTable).grow().pad(10).row();
		// Holds exactly one of openSkillButton or openSkillMenuButton, chosen in showEntryDetails.
		skillButtonTable = new GameView(screen);
		detailPanel.add(skillButtonTable).height(50).expandX().fill();
		openSkillMenuButton = new ConfirmButton(screen, FontManager.sairaBoldShadow, 24, "Đổi kỹ năng");
		openSkillMenuButton.addListener(new SubmitClickListener2(this));
		openSkillButton = new ConfirmButton(screen, FontManager.sairaBoldShadow, 24, "Mở kỹ năng");
		openSkillButton.addListener(new NavigateClickListener3(this));
	}

	@Override
	public final void onZoom(float shift) {
		// Without a guild the label keeps its previous text.
		SaveData userAccount = GameState.myGuild;
		if (userAccount == null)
			return;

		// an end time of -1 means the emblem never expires
		if (userAccount.endTime != -1L) {
			effectLabel.setText("Hiệu lực biểu tượng bang: " + TimeUtils2.formatDuration(System.currentTimeMillis(), userAccount.endTime));
			return;
		}
		effectLabel.setText("Hiệu lực biểu tượng bang: vĩnh viễn");
	}

	@Override
	public final void onScroll(float shift) {
		SaveData userAccount = GameState.myGuild;
		if (userAccount == null)
			return;

		// Clearing first stops buttons from piling up across refreshes.
		actionTable.clear();
		// Role 0 gets four buttons (gold, gem, motto, disband). Any other role gets three, with
		// leave in place of motto and disband.
		if (Saiyan.getInstance().guildRole() == 0) {
			actionTable.add(donateGoldButton).size(130, 50).expandX().uniform().center();
			actionTable.add(donateGemButton).size(130, 50).expandX().uniform().center();
			actionTable.add(mottoButton).size(130, 50).expandX().uniform().center();
			actionTable.add(disbandButton).size(130, 50).expandX().uniform().center();
		} else {
			actionTable.add(donateGoldButton).size(130, 50).expandX().uniform().center();
			actionTable.add(donateGemButton).size(130, 50).expandX().uniform().center();
			actionTable.add(leaveButton).size(130, 50).expandX().uniform().center();
		}

		guildNameLabel.setText("[#fff600]Tên bang hội: " + userAccount.playerName);
		// Each line starts with [reset] so styling from the coloured name line does not carry
		// over. The stat list is appended only when tiles is non-empty.
		com.badlogic.gdx.utils.StringBuilder sbuff = new com.badlogic.gdx.utils.StringBuilder();
		sbuff.append("[reset]Khẩu hiệu: ").append(userAccount.title).append("\n");
		sbuff.append("[reset]Cấp độ: ").append(userAccount.speed).append("\n");
		sbuff.append("[reset]Điểm cống hiến: ").append(userAccount.score).append("\n");
		sbuff.append("[reset]Điểm ngọc rồng Namếc: ").append(userAccount.stage).append("\n");
		if (userAccount.tiles.length != 0) {
			sbuff.append("Chỉ số:");
			for (TemplateText effect : userAccount.tiles) {
				sbuff.append("\n  ").append(effect.render());
			}
		}
		emblemView.setFrames(userAccount.state);
		detailsLabel.setText(sbuff.toString());
		emblemButtonLeft.setValue(userAccount.elapsed);
		emblemButtonRight.setValue(userAccount.startTime);

		IdCache configData = IdCache.find(userAccount.speed);
		// The emblem region comes from the IdCache entry found by the guild level; it is null when
		// no entry matches.
		emblemRegion = configData != null ? CachedTextureRegion.getById(configData.slot) : null;

		// Only ImageToggleButton children go back to the pool, so other actors in the grid are not
		// handed out as cells.
		Array.ArrayIterator<Actor> it = listTable.getChildren().iterator();
		while (it.hasNext()) {
			Actor actor = it.next();
			if (actor instanceof ImageToggleButton) {
				cellPool.free((ImageToggleButton) actor);
			}
		}
		listTable.clear();
		for (int i = 0; i < userAccount.achievements.size; i++) {
			ContextHolder menuEntry = (ContextHolder) userAccount.achievements.get(i);
			ImageToggleButton imageCell = (ImageToggleButton) cellPool.obtain();
			imageCell.setRegion(menuEntry);
			listTable.add(imageCell).size(100).pad(2.8f);
			// Counts every child added so far. With seven entries, rows break after the fifth cell
			// and the last two stay on a second row.
			if ((listTable.getChildren().size % 5) == 0) {
				listTable.row();
			}
			// If the remembered entry matches this one by template index, it is re-checked and
			// shown. Otherwise selectedIndex decides: with previousMenu null and selectedIndex 2,
			// the third cell is checked. showEntryDetails updates both fields during the loop.
			if (previousMenu == null || previousMenu.template.index != menuEntry.template.index) {
				if (selectedIndex != -1 && selectedIndex == i) {
					imageCell.setChecked(true);
					showEntryDetails(menuEntry);
				}
			} else {
				imageCell.setChecked(true);
				showEntryDetails(menuEntry);
			}
		}

		if (userAccount.paused) {
			listTable.add(changeSkillCheckbox).size(100).pad(2.8f);
		}

		// When no entry ended up selected, the first entry is shown if the guild is not paused and
		// has entries. Otherwise the null open-new-skill view is shown.
		if (previousMenu == null) {
			if (!userAccount.paused && !userAccount.achievements.isEmpty()) {
				showEntryDetails((ContextHolder) userAccount.achievements.get(0));
			} else {
				showEntryDetails(null);
			}
		}
	}

	/**
	 * Records the selection and rebuilds the button row and detail text. It does nothing when
	 * there is no guild.
	 */
	public void showEntryDetails(ContextHolder menuEntry) {
		SaveData userAccount = GameState.myGuild;
		if (userAccount == null)
			return;

		previousMenu = menuEntry;
		// indexOf with identity comparison; an entry not in the list yields -1.
		selectedIndex = menuEntry == null ? -1 : userAccount.achievements.indexOf(menuEntry, true);
		skillButtonTable.clear();

		// Only role 0 sees the open-skill button, and only with no entry selected. Every other
		// case shows the change-skill button.
		if (previousMenu == null && Saiyan.getInstance().guildRole() == 0) {
			skillButtonTable.add(openSkillButton).size(180, 50).expandX().right();
		} else {
			skillButtonTable.add(openSkillMenuButton).size(180, 50).expandX().right();
		}

		com.badlogic.gdx.utils.StringBuilder titleStr = new com.badlogic.gdx.utils.StringBuilder();
		if (previousMenu == null) {
			// [%125] enlarges the heading and [%100] restores normal size for the body; a null
			// description becomes empty text.
			titleStr.append("[%125]").append("Mở kỹ năng mới").append("\n").append("[%100]").append(userAccount.newSkillDescription != null ? userAccount.newSkillDescription : "");
		} else {
			titleStr.append("[%125]").append(previousMenu.template.source.label).append("\n").append("[%100]").append(previousMenu.template.singleValue);
		}
		levelLabel.setText(titleStr.toString());
	}
}
