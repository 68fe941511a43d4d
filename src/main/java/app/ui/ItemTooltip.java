/*
 * A single reusable item-detail popup for the game UI, built as a libGDX Table. A tap goes to
 * anchorTo (or one of its many aliases): a quick second tap on the same item runs the given
 * action, and any other tap records the item and schedules a task 185 ms later. fillTooltip, which
 * takes the same arguments that task receives, rebuilds the title, a colored markup description
 * and the pooled footer buttons, then calls setVisible(true). setVisible re-attaches the popup to
 * the current MessageScreen's stage, places it by positionMode and plays a slide-in. The
 * hoveredItem, lastShowTime and showPending fields tie the tap handling to the deferred fill.
 */
package app.ui;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pool;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;
import com.github.tommyettinger.textra.TypingLabel;

import java.util.concurrent.TimeUnit;

public final class ItemTooltip extends Table {

	/**
	 * Fixed stage coordinates used by setVisible when the position mode maps to the left or right
	 * placement. The popup is always sized 640x560, so these are its bottom-left corners.
	 */
	public static final Vector2 POS_LEFT = new Vector2(470.0F, 220.0F);
	public static final Vector2 POS_RIGHT = new Vector2(970.0F, 220.0F);

	/**
	 * Created lazily by getInstance and reused afterwards, so every caller fills, moves and hides
	 * the same popup.
	 */
	public static ItemTooltip instance;

	/**
	 * The item from the most recent first tap. anchorTo compares the next tap against it to detect
	 * a quick repeat.
	 */
	public SkeletonNode hoveredItem;

	/**
	 * A System.currentTimeMillis() value set on a first tap. A second tap on the same item before
	 * 180 ms have passed counts as a quick repeat.
	 */
	public long lastShowTime;
	/**
	 * Set by a first tap and cleared by a quick repeat. fillTooltip does nothing while it is
	 * false, so a cleared flag cancels the scheduled show.
	 */
	public boolean showPending;
	/**
	 * The stage the popup was last added to. setVisible removes the popup from its actor list
	 * before adding it to the current screen's stage.
	 */
	public Stage stage;
	/**
	 * Used as positionMode - 1 to index OrdinalMap.stateMap in setVisible, so it must be at least
	 * 1. fillTooltip keeps the old value when it is given 0.
	 */
	public int positionMode = 3;

	public NinePatchCache mainImage = NinePatchCache.getUniform("mainimg/138", 12);

	public Canvas itemStore = new Canvas();

	/**
	 * The two button pools for footer buttons. fillTooltip returns a ConfirmButton2 to detailPanel
	 * and a TextButton2 to actionPanel, and takes new buttons from whichever pool the action's
	 * typeId selects.
	 */
	public BodyPool2 detailPanel = new BodyPool2(this);
	public LabelPool4 actionPanel = new LabelPool4(this);
	/**
	 * Shared static action instances that screens pass as the actions varargs. Each one's label
	 * becomes the text of a footer button.
	 */
	public static final ListItem BTN_STORE = new ListItem(2, "Cất vào");
	public static final TextNode BTN_TAKE_OUT = new TextNode(2, "Lấy ra");
	public static final ValueHost BTN_USE = new ValueHost(2, "Sử dụng");
	public static final ItemEntry BTN_LOCK = new ItemEntry(2, "Khóa");
	public static final LoadedPageItem BTN_EQUIP = new LoadedPageItem(2, "Trang bị");
	public static final RefreshAction BTN_EQUIP_SUB = new RefreshAction(2, "T.bị đệ tử");
	public static final CancelTradeHandler BTN_UNEQUIP = new CancelTradeHandler(2, "Tháo bỏ");
	public static final LocalizedString BTN_UNEQUIP_ALT = new LocalizedString(2, "Tháo bỏ");
	public static final ErrorCode BTN_SELL_OUT = new ErrorCode(1, "Vứt bỏ");
	public static final PageStepper BTN_SELL = new PageStepper(1, "Bán");
	public static final ClickAction BTN_TAKE_OUT_ALT = new ClickAction(2, "Lấy ra");
	public static final NoOpAction BTN_CLOSE = new NoOpAction(1, "Đóng");
	public static final QuantityPrompt BTN_SELECT = new QuantityPrompt(2, "Chọn");
	public static final CommandAction BTN_CHOOSE_TAKE = new CommandAction(2, "Lấy ra");
	public static final ItemDetailDialog BTN_CHOOSE = new ItemDetailDialog(2, "Chọn");
	public static final LabelledActor BTN_TAKE_OUT_2 = new LabelledActor(2, "Lấy ra");
	public static final PickerItem BTN_SELECT_2 = new PickerItem(2, "Chọn");
	public static final LabeledItem BTN_TAKE_OUT_3 = new LabeledItem(2, "Lấy ra");
	public static final AddItemHandler BTN_TRADE = new AddItemHandler(2, "Giao dịch");
	public static final ItemSetterAction BTN_BUY = new ItemSetterAction(2, "Mua");
	public static final MessageEffect BTN_BUY_MANY = new MessageEffect(2, "Mua nhiều");
	public static final ItemNode BTN_HIDE = new ItemNode(1, "Hủy bán");
	public static final SelectableItem BTN_BUY_ALT = new SelectableItem(2, "Mua");
	/** Buys a market listing (the buy list's cards). */
	public static final MenuItem BTN_BUY_LISTING = new MenuItem(2, "Mua");
	public static final EnumOption BTN_SELECT_3 = new EnumOption(2, "Chọn");
	public static final CharacterSlot BTN_GEM = new CharacterSlot(1, "Gỡ");
	public static final ItemGroup BTN_ATTACH = new ItemGroup(2, "Đính kèm");
	public static final NotificationLabel BTN_SELECT_4 = new NotificationLabel(2, "Chọn");
	public static final ClearAction BTN_SELECT_5 = new ClearAction(2, "Chọn");
	public static final ItemHandler BTN_SELECT_6 = new ItemHandler(2, "Chọn");
	public static final MessageAction BTN_TAKE_OUT_4 = new MessageAction(2, "Lấy ra");
	public static final ActorRemovalGroup BTN_REMOVE = new ActorRemovalGroup(2, "Gỡ");
	public static final NamedCode BTN_TAKE_OUT_5 = new NamedCode(2, "Lấy ra");
	public static final IntroItem BTN_TAKE_OUT_6 = new IntroItem(2, "Lấy ra");
	public static final TextEntry BTN_SELECT_7 = new TextEntry(2, "Chọn");
	public static final QuantityDialog BTN_SELECT_8 = new QuantityDialog(2, "Chọn");
	public static final SlotLayer BTN_INLAY_STONE = new SlotLayer(2, "Khảm đá");
	public static final ServerMessageHandler BTN_TAKE_OUT_7 = new ServerMessageHandler(2, "Lấy ra");
	public static final ServerResponse BTN_TAKE_OUT_8 = new ServerResponse(2, "Lấy ra");
	public static final NamedSlot BTN_INLAY_GEM = new NamedSlot(2, "Khảm ngọc");
	public static final LabelTextUpdater BTN_TAKE_OUT_9 = new LabelTextUpdater(2, "Lấy ra");
	public static final SlotBar BTN_TAKE_OUT_10 = new SlotBar(2, "Lấy ra");
	public static final ResetAction BTN_TAKE_OUT_11 = new ResetAction(2, "Lấy ra");
	public static final CodedMessage BTN_SELECT_9 = new CodedMessage(2, "Chọn");
	public static final InviteAction BTN_SELECT_10 = new InviteAction(2, "Chọn");
	public static final SlotLayer BTN_INLAY_STONE_2 = new SlotLayer(2, "Khảm đá");
	public static final PingTargetHandler BTN_TAKE_OUT_12 = new PingTargetHandler(2, "Lấy ra");
	public static final ItemOption BTN_TAKE_OUT_13 = new ItemOption(2, "Lấy ra");
	public static final LabelledItem BTN_SHORTCUT = new LabelledItem(2, "Phím tắt");
	public static final LocalizedText BTN_SELECT_11 = new LocalizedText(2, "Chọn");
	public static final CodeMessage BTN_TAKE_OUT_14 = new CodeMessage(2, "Lấy ra");
	public static final Action BTN_TAKE_OUT_15 = new Action(2, "Lấy ra");
	public static final ContactSink BTN_DISTRIBUTE = new ContactSink(2, "Phân phát");
	public static final QuantityDialog BTN_USE_2 = new QuantityDialog(2, "Sử dụng");
	public static final SetSpeedAction BTN_SELECT_12 = new SetSpeedAction(2, "Chọn");
	public static final TextItem BTN_TAKE_OUT_16 = new TextItem(2, "Lấy ra");
	public static final StringWidget BTN_SELECT_13 = new StringWidget(2, "Chọn");
	public static final TimedAction BTN_TAKE_OUT_17 = new TimedAction(2, "Lấy ra");
	public static final ActorRemovalGroup BTN_SELECT_14 = new ActorRemovalGroup(2, "Chọn");
	public static final NamedSlot BTN_TAKE_OUT_18 = new NamedSlot(2, "Lấy ra");
	/** The dragon-ball inlay window's (34) "Chọn" on equipment: it goes in the window's slot (97/1), as its dragon balls do. */
	public static final SlotLayer baseTarget = new SlotLayer(2, "Chọn");
	/** The crystal inlay window's (30) "Chọn" on a crystal: it is inlaid in the window's equipment (35/3). */
	public static final MailCategory resetTarget = new MailCategory(2, "Chọn");

	/**
	 * The 112-pixel item icon button in the top row. Its current item is what fillTooltip compares
	 * against to skip rebuilding, and what getItem returns.
	 */
	public ItemSlotButton2 popupMenu;
	public TextraLabel titleLabel;
	public IconStrip itemSlots;
	/**
	 * The actor the popup is placed beside in the anchored position case. If it is null, that case
	 * centers the popup on the design screen.
	 */
	public Actor anchor;
	public Table buttonRow;
	public Table contentTable;
	public ScrollPane scrollPane;
	public TextraLabel descriptionLabel;
	public Table footerTable;

	/**
	 * Builds three rows in this order: a 160-pixel header, a growing vertically scrolled
	 * description area, and a 49-pixel footer that scrolls horizontally for the buttons. The
	 * header holds the icon and a scroll pane with the title above the slot strip.
	 */
	public ItemTooltip() {
		popupMenu = new ItemSlotButton2(itemStore);
		popupMenu.setHighlightOnPress(true);
		popupMenu.setAvailable(false);
		popupMenu.hideCheckMark(false);
		buttonRow = new Table();
		buttonRow.top();

		add(buttonRow).height(160).expandX().fill().row();
		buttonRow.add(popupMenu).size(112).top().left().pad(24);
		
		Font labelFont = FontManager.createScaledFont(FontManager.sairaBoldShadow, 30, 1.5f);

		Table tabPanel = new Table();
		
		titleLabel = new TextraLabel("", labelFont);
		
		tabPanel.add(titleLabel).expand().fill().top().left().uniform().row();
		
		itemSlots = new IconStrip(itemStore);

		tabPanel.add(itemSlots).expand().fill().uniform();
		buttonRow.add(UiUtils.createScrollPane(tabPanel, false)).expand().fill().pad(24, 12, 24, 24);

		Table scrollWrapper = new ImageActor(this, itemStore);
		
		contentTable = new Table();
		contentTable.top();
		
		scrollPane = UiUtils.createScrollPane(contentTable, true);
		// Only the vertical bar is forced, so the description area always shows vertical scrolling
		// even when the text fits.
		scrollPane.setForceScroll(false, true);
		
		scrollWrapper.add(scrollPane).grow().pad(10, 10, 10, 5);

		add(scrollWrapper).grow().padLeft(24).padRight(24).row();
		
		// A TypingLabel set to skip to its end, so new description text appears at once instead of
		// being typed out.
		TypingLabel typingLabel = new TypingLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 26, 2.5f));
		descriptionLabel = typingLabel;
		typingLabel.skipToTheEnd(true);
		descriptionLabel.setAlignment(Align.topLeft);
		descriptionLabel.setWrap(true);
		
		contentTable.add(descriptionLabel).expand().fill();

		footerTable = new Table();
		footerTable.right();
		
		ScrollPane footerScroll = UiUtils.createScrollPane(footerTable, false);
		
		add(footerScroll).height(49).expandX().fill().pad(10, 40, 26, 34);
		
		// Makes the whole panel receive touches, including its background, for the PressListener.
		setTouchable(Touchable.enabled);
		addListener(new PressListener(this));
	}

	/**
	 * Returns the footer button at index i, or null for any index outside 0..size-1. With three
	 * buttons, i = 3 or -1 gives null.
	 */
	public final Actor getChildAt(int i) {
		return i >= 0 && i <= footerTable.getChildren().size - 1 ? footerTable.getChild(i) : null;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Draws the nine-patch background over the full bounds before super.draw, so the children
		// paint on top of it.
		this.itemStore.drawPatch(this.mainImage.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
		super.draw(batch, parentAlpha);
	}

	/**
	 * Rebuilds the popup's content for item and shows it. It runs only while showPending is set
	 * and the item is active. It also skips the rebuild when the popup is already visible with an
	 * equal item, so repeated fills for the same item do not reset scrolling or buttons.
	 */
	public static void fillTooltip(ItemTooltip tooltip, Actor anchorActor, SkeletonNode item, int slotIndex, TargetHandler[] actions) {
		// Color tag used for requirement lines the player meets. Unmet requirements use [red]
		// instead.
		String s = "[#85ff4d]";

		if (tooltip.showPending && item != null) {
			if (!item.isInactive()) {
				if (!tooltip.isVisible() || tooltip.popupMenu.getItem()==null || !tooltip.popupMenu.getItem().equals(item)) {
					tooltip.popupMenu.setItem(item);
					
					//Free lại các nút cũ
					Array.ArrayIterator<Actor> children = tooltip.footerTable.getChildren().iterator();
					Pool pool = null;
					LabelButton oldButton = null;

					// Returns every current footer button to the pool that matches its class
					// before the footer is cleared, so buttons are reused across fills instead of
					// piling up.
					while (children.hasNext()) {
						Actor child = children.next();
						if (child instanceof ConfirmButton2) {
							pool = tooltip.detailPanel;
							oldButton = (ConfirmButton2) child;
						} else if (child instanceof TextButton2) {
							pool = tooltip.actionPanel;
							oldButton = (TextButton2) child;
						}
						pool.free(oldButton);
					}
					tooltip.footerTable.clear();

					//Lấy ra các nút cần dùng
					for (TargetHandler action : actions) {
						// Null entries in actions are skipped, so callers can pass a fixed-length
						// array with unused slots.
						if (action != null) {
							LabelButton newButton;
							// typeMap, indexed by typeId - 1, picks the pool: 1 takes from
							// actionPanel and 2 from detailPanel. Any other value produces no
							// button for that action.
							switch (OrdinalMap.typeMap[action.typeId - 1]) {
								case 1:
									newButton = (LabelButton) tooltip.actionPanel.obtain();
									break;
								case 2:
									newButton = (LabelButton) tooltip.detailPanel.obtain();
									break;
								default:
									newButton = null;
							}

							if (newButton != null) {
								// A pooled button arrives with one listener the first time and
								// keeps the added DelegatingClickListener at index 1 afterwards.
								// The listener is therefore added only once, and each reuse just
								// rebinds it to this tooltip and action.
								if (newButton.getListeners().size == 1) {
									newButton.addListener(new DelegatingClickListener());
								}

								((DelegatingClickListener) newButton.getListeners().get(1)).bind(tooltip, action);
								newButton.withText(action.label);
								// Each button is 126 wide with a 10-pixel left gap, packed to the
								// right of the horizontally scrolling footer.
								tooltip.footerTable.add(newButton).width(126).expandY().fill().padLeft(10);
							}
						}
					}

					String title = item.skeleton.name;
					AssetPreloader.preload(tooltip.popupMenu.getItem().skeleton.iconId);
					// Resets the slot strip to zero. An option with source id 3 below sets the
					// real count.
					tooltip.itemSlots.setCount(0);
					tooltip.itemSlots.setCount(0);
					com.badlogic.gdx.utils.StringBuilder text = new com.badlogic.gdx.utils.StringBuilder(item.skeleton.description);

					// For items with a non-zero level, a class line appears when the class lookup
					// succeeds, followed by a required-level line. The class line is red when the
					// player's slotRegistry.key differs from the item's level, and the level line
					// is red when timer.soundVolume is below minLevel.
					if (item.skeleton.level != 0 && Saiyan.getInstance() != null && Saiyan.getInstance().timer != null) {
						try {
							int playerClass = Saiyan.getInstance().timer.slotRegistry.key;
							int classId = item.skeleton.level;
							text.append("\n" + (playerClass != classId ? "[red]" : s) + "Dành cho " + ItemCodec.findByKey(classId).name).append("[reset]");
						} catch (Exception e) {
							// the class line is optional, the level line below is still shown
						}

						text.append("\n").append(Saiyan.getInstance().timer.soundVolume < item.skeleton.minLevel ? "[red]" : s).append("Cấp độ yêu cầu: ").append(item.skeleton.minLevel).append("[reset]");
					}

					// -1 marks an item with no expiry. Any other value is formatted as hour:minute
					// day/month/year in yellow.
					if (item.layerKey != -1L) {
						text.append("\nHạn sử dụng: [yellow]").append(TimeUtils2.formatDate(item.layerKey, "HH:mm dd/MM/yyyy")).append("[reset]");
					}

					// For level-0 items, the required level is listed only when it is unmet, and
					// then always in red.
					if (item.skeleton.level == 0 && Saiyan.getInstance() != null && Saiyan.getInstance().timer != null && Saiyan.getInstance().timer.soundVolume < item.skeleton.minLevel) {
						text.append("\n[red]Yêu cầu cấp độ: ").append(item.skeleton.minLevel).append("[reset]");
					}

					Array.ArrayIterator optionIterator = item.effects.iterator();
					while (optionIterator.hasNext()) {
						TemplateText option = (TemplateText) optionIterator.next();
						// Option id 3 sets the slot count and id 40 is appended to the title. For
						// example, singleValue 5 turns the title "Sword" into "Sword
						// [purple][[+5]", where "[[" escapes the bracket so it shows as a literal
						// "[". Any other option becomes its own description line.
						switch (option.source.id) {
							case 3:
								tooltip.itemSlots.setCount(option.singleValue);
								break;
							case 40:
								title = title + " [purple][[+" + option.singleValue + "]";
								break;
							default:
								text.append("\n").append(option.render()).append("[reset]");
						}
					}

					// Bodies, joints and sprites are each rendered as a separator line followed by
					// one line per entry: the entry name plus all its rendered options separated
					// by spaces. An empty section adds nothing, not even the separator.
					Array section = item.getBodies();

					if (!section.isEmpty()) {
						text.append("\n__________________________________________________________");
						Array.ArrayIterator entryIterator = section.iterator();

						while (entryIterator.hasNext()) {
							DisposableList body = (DisposableList) entryIterator.next();
							com.badlogic.gdx.utils.StringBuilder line = text.append("\n");
							com.badlogic.gdx.utils.StringBuilder entry = new com.badlogic.gdx.utils.StringBuilder();
							entry.append(body.type);
							Array.ArrayIterator entryOptions = body.entries.iterator();

							while (entryOptions.hasNext()) {
								TemplateText entryOption = (TemplateText) entryOptions.next();
								entry.append(" ").append(entryOption.render());
							}

							String entryText = entry.toString();
							String withoutColor;
							// The regex replaces every color tag, such as [red], [#85ff4d] or
							// [reset], with [gray], but skips a tag whose "[" follows another "["
							// (an escaped bracket). Because [reset] is also replaced,
							// "[red]+5[reset] HP" becomes "[gray][gray]+5[gray] HP" and the whole
							// line stays gray.
							if (!body.enabled) {
								// inactive entries are drawn all in gray
								withoutColor = entryText.replaceAll("(?<!\\[)\\[(#[0-9a-fA-F]{6}|[a-zA-Z]+)\\]", "[gray]");
								entryText = "[gray]" + withoutColor;
							}

							line.append(entryText);
						}
					}

					section = item.getJoints();

					if (!section.isEmpty()) {
						text.append("\n__________________________________________________________");
						Array.ArrayIterator entryIterator = section.iterator();

						while (entryIterator.hasNext()) {
							ResourceGroup tooltipEntry = (ResourceGroup) entryIterator.next();
							com.badlogic.gdx.utils.StringBuilder line = text.append("\n");
							com.badlogic.gdx.utils.StringBuilder entry = new com.badlogic.gdx.utils.StringBuilder();
							entry.append(tooltipEntry.name);
							Array.ArrayIterator entryOptions = tooltipEntry.disposables.iterator();

							while (entryOptions.hasNext()) {
								TemplateText entryOption = (TemplateText) entryOptions.next();
								entry.append(" ").append(entryOption.render());
							}

							String entryText = entry.toString();
							String withoutColor;
							// Joints entries are grayed when ownsDisposables is false, using the
							// same regex rewrite as the bodies section.
							if (!tooltipEntry.ownsDisposables) {
								withoutColor = entryText.replaceAll("(?<!\\[)\\[(#[0-9a-fA-F]{6}|[a-zA-Z]+)\\]", "[gray]");
								entryText = "[gray]" + withoutColor;
							}

							line.append(entryText);
						}
					}

					// Sprites entries follow the same rendering and the same ownsDisposables
					// graying as joints.
					section = item.getSprites();

					if (!section.isEmpty()) {
						text.append("\n__________________________________________________________");
						Array.ArrayIterator entryIterator = section.iterator();

						while (entryIterator.hasNext()) {
							ResourceGroup link = (ResourceGroup) entryIterator.next();
							com.badlogic.gdx.utils.StringBuilder line = text.append("\n");
							com.badlogic.gdx.utils.StringBuilder entry = new com.badlogic.gdx.utils.StringBuilder();
							entry.append(link.name);
							Array.ArrayIterator entryOptions = link.disposables.iterator();

							while (entryOptions.hasNext()) {
								TemplateText entryOption = (TemplateText) entryOptions.next();
								entry.append(" ").append(entryOption.render());
							}

							String entryText = entry.toString();
							String withoutColor;
							if (!link.ownsDisposables) {
								withoutColor = entryText.replaceAll("(?<!\\[)\\[(#[0-9a-fA-F]{6}|[a-zA-Z]+)\\]", "[gray]");
								entryText = "[gray]" + withoutColor;
							}

							line.append(entryText);
						}
					}

					// For attached items, the popup shows their count, then one line per option
					// type with values summed across all attached items. For example, two
					// attachments each with type 7 worth 10 give a single type-7 line worth 20.
					if (item.outerNodes.length > 0) {
						text.append("\n__________________________________________________________\n[#FFF600]").append(item.outerNodes.length).append(" [reset]cải trang được ghép vào");
						// sums the options of all attached items by option type
						ObjectMap merged = new ObjectMap();
						// An attached item whose options throw while being read is skipped, and
						// the rest are still merged.
						SkeletonNode[] extras = item.outerNodes;
						int extraCount = extras.length;

						for (int index = 0; index < extraCount; ++index) {
							SkeletonNode extra = extras[index];

							try {
								Array extraOptions = new Array(extra.effects);
								Array.ArrayIterator extraIterator = extraOptions.iterator();

								while (extraIterator.hasNext()) {
									TemplateText extraOption = (TemplateText) extraIterator.next();
									int type = extraOption.source.id;
									TemplateText existing = (TemplateText) merged.get(type);
									if (existing != null) {
										existing.singleValue += extraOption.singleValue;
										continue;
									}
									// The first option of each type is stored as a new
									// TemplateText built from it. Later values of that type are
									// added to this new object rather than to the attached item's
									// own option.
									merged.put(type, new TemplateText(extraOption));
								}
							} catch (Exception e) {
							}
						}

						Array mergedOptions = new Array();
						// Merged lines follow ObjectMap iteration order, which depends on hashing,
						// not on the order of the attached items.
						ObjectMap.Entries mergedEntries = merged.entries().iterator();

						while (mergedEntries.hasNext()) {
							ObjectMap.Entry mergedEntry = (ObjectMap.Entry) mergedEntries.next();
							mergedOptions.add(mergedEntry.value);
						}

						Array.ArrayIterator mergedIterator = mergedOptions.iterator();

						while (mergedIterator.hasNext()) {
							TemplateText mergedOption = (TemplateText) mergedIterator.next();
							text.append("\n").append(mergedOption.render());
						}
					}

					if (item.decals != null && item.decals.length != 0) {
						text.append("\n__________________________________________________________");
						Decal[] groups = item.decals;
						int groupCount = groups.length;
						for (int index = 0; index < groupCount; ++index) {
							Decal group = groups[index];
							com.badlogic.gdx.utils.StringBuilder line = text.append("\n");
							com.badlogic.gdx.utils.StringBuilder entry = new com.badlogic.gdx.utils.StringBuilder();
							// Each decal line reads "<stage name> (+<index>) <rendered assets>",
							// for example "Name (+3) ...".
							entry.append(group.stage.name).append(" (+").append(group.index).append(")");
							entry.append(" ").append(group.assets.render());
							line.append(entry.toString());
						}
					}

					tooltip.titleLabel.setText(title);
					// The trailing newline adds an empty line at the bottom of the scrolled text.
					tooltip.descriptionLabel.setText(text.toString() + "\n");
					// Packs so the new text's size is laid out, then scrolls the description back
					// to the top for the new item.
					tooltip.pack();
					tooltip.scrollPane.setScrollY(0);
					tooltip.anchor = anchorActor;
					// A slotIndex of 0 keeps the previous placement mode, so positionMode never
					// becomes 0 here.
					if (slotIndex != 0) {
						tooltip.positionMode = slotIndex;
					}

					tooltip.setVisible(true);
				}
			}
		}
	}

	/**
	 * Tap entry point. A first tap on an active item arms a deferred show after 185 ms. A tap on
	 * the same item before 180 ms have passed since the first cancels that show and runs action on
	 * the item, if an action is given. Null or inactive items are ignored.
	 */
	public final void anchorTo(TargetHandler action, Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		if (item != null && !item.isInactive()) {
			// a second click on the same item within 180 ms runs the action instead of reopening
			if (item.equals(this.hoveredItem) && !GameUtils.hasElapsed(this.lastShowTime, 180)) {
				// Clearing the flag makes the pending fill return without showing. Because the
				// delay (185 ms) is longer than the repeat window (180 ms), a quick second tap
				// always arrives before the scheduled fill.
				this.showPending = false;
				if (action != null) {
					action.visit(item);
				}
			} else {
				// Any tap outside the window, or on a different item, restarts the timing from now
				// and schedules a new show.
				this.hoveredItem = item;
				this.lastShowTime = System.currentTimeMillis();
				this.showPending = true;
				TaskScheduler.schedule(new MainThreadTask(this, anchorActor, item, mode, actions), 185L, TimeUnit.MILLISECONDS);
			}
		}

	}

	/**
	 * Passes no direct action, so a quick second tap here only cancels the pending show.
	 */
	public final void addNestedDialog(ItemSlotButton2 owner, SkeletonNode node, int positionMode, TargetHandler... callbacks) {
		this.anchorTo((TargetHandler) null, owner, node, positionMode, callbacks);
	}

	/**
	 * Returns the item currently set on the icon button, which is the last one fillTooltip showed.
	 * Hiding does not clear it.
	 */
	public final SkeletonNode showPending() {
		return this.popupMenu.getItem();
	}

	/**
	 * Hides only when visible, so repeated calls do nothing.
	 */
	public final void parentDialog() {
		if (this.isVisible()) {
			this.setVisible(false);
		}
	}

	@Override
	public void setVisible(boolean visible) {
		// Showing first detaches the popup from its parent and from the previously stored stage.
		// It is then re-added to whatever screen is current. If that screen is not a
		// MessageScreen, the popup is not re-added but is still marked visible.
		if (visible) {
			setParent(null);
			if (stage != null) {
				stage.getActors().removeValue(this, true);
			}
			Screen screen = GameApp.instance.getScreen();
			if (screen instanceof MessageScreen) {
				Stage screenStage = this.stage = ((MessageScreen) screen).getStage();
				// The nine-patch canvas must draw with the same batch as the stage that now owns
				// the popup.
				itemStore.setBatch(screenStage.getBatch());
				this.stage.addActor(this);

				this.setSize(640, 560);
				// stateMap, indexed by positionMode - 1, selects the placement: 1 uses POS_LEFT, 2
				// uses POS_RIGHT, 3 places the popup beside the anchor, and anything else centers
				// it.
				switch (OrdinalMap.stateMap[this.positionMode - 1]) {
					case 2:
						Vector2 right = POS_RIGHT;
						this.setPosition(right.x, right.y);
						break;
					case 3:
						if (this.anchor == null) {
							this.setPosition(ScreenGeometry.designWidth / 2 - this.getWidth() / 2f, ScreenGeometry.designHeight / 2 - this.getHeight() / 2f);
							break;
						}

						// Places the popup 5 pixels to the right of the anchor. If that overflows
						// designWidth, it flips to the anchor's left side: x becomes x - 640 -
						// anchor width - 5. For example, x 1105 with an anchor 100 wide gives 360.
						UiUtils.positionRelativeTo(this, this.anchor, new Vector2(this.anchor.getWidth() + 5.0F, 0));
						if (this.getX() + this.getWidth() > ScreenGeometry.designWidth) {
							this.setX(this.getX() - this.getWidth() - this.anchor.getWidth() - 5);
						}

						// Only the bottom edge is clamped. A negative y is raised to 0.
						if (this.getY() < 0) {
							this.setY(0);
						}
						break;
					case 1:
						this.setPosition(POS_LEFT.x, POS_LEFT.y);
						break;
					default:
						this.setPosition(ScreenGeometry.designWidth / 2 - this.getWidth() / 2f, ScreenGeometry.designHeight / 2 - this.getHeight() / 2f);
				}

				// The final position is captured after all placement adjustments, so the animation
				// ends exactly there.
				float x = this.getX();
				float y = this.getY();
				this.clearActions();
				// Clears any running slide, jumps 20 pixels below the target, then rises to it
				// over 0.5 s with a swing-out overshoot.
				this.addAction(Actions.sequence(Actions.moveTo(x, y - 20), Actions.moveTo(x, y, 0.5F, Interpolation.swingOut)));
			}

		}

		super.setVisible(visible);
	}

	// The slot and shop listeners call anchorTo, addNestedDialog, showPending, getChildAt and
	// parentDialog under these names.
	public final void show(TargetHandler action, Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(action, anchorActor, item, mode, actions);
	}
	public final void showAt(TargetHandler action, Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(action, anchorActor, item, mode, actions);
	}
	public final void showFor(TargetHandler action, Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(action, anchorActor, item, mode, actions);
	}
	public final void anchor(TargetHandler action, Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(action, anchorActor, item, mode, actions);
	}
	public final void sendPacket(TargetHandler action, Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(action, anchorActor, item, mode, actions);
	}
	public final void handleItemTap(TargetHandler action, Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(action, anchorActor, item, mode, actions);
	}
	public final void setItem(TargetHandler action, Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(action, anchorActor, item, mode, actions);
	}
	public final void showPopup(TargetHandler action, Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(action, anchorActor, item, mode, actions);
	}
	public final void showOptions(TargetHandler action, Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(action, anchorActor, item, mode, actions);
	}
	/**
	 * These overloads pass a null action, so a quick repeat tap through them only cancels the
	 * pending show.
	 */
	public final void show(Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(null, anchorActor, item, mode, actions);
	}
	public final void showAt(Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(null, anchorActor, item, mode, actions);
	}
	public final void showTooltip(Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(null, anchorActor, item, mode, actions);
	}
	public final void showTargets(Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(null, anchorActor, item, mode, actions);
	}
	public final void showDescription(Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(null, anchorActor, item, mode, actions);
	}
	public final void handleItemClick(Actor anchorActor, SkeletonNode item, int mode, TargetHandler... actions) {
		anchorTo(null, anchorActor, item, mode, actions);
	}
	/**
	 * Alias for showPending(): the item shown on the icon button.
	 */
	public final SkeletonNode getItem() {
		return showPending();
	}
	public final SkeletonNode getSelectedItem() {
		return showPending();
	}
	/**
	 * Aliases of getChildAt: the footer button at index i, or null outside the range.
	 */
	public final Actor getButton(int i) {
		return getChildAt(i);
	}
	public final Actor getTarget(int i) {
		return getChildAt(i);
	}
	public final Actor getEntry(int i) {
		return getChildAt(i);
	}
	public final Actor getPart(int i) {
		return getChildAt(i);
	}
	public final Actor getChildActor(int i) {
		return getChildAt(i);
	}
	public final Actor descriptionLabel(int i) {
		return getChildAt(i);
	}
	/**
	 * Alias for parentDialog.
	 */
	public final void hide() {
		parentDialog();
	}
	/**
	 * Alias for getInstance.
	 */
	public static ItemTooltip itemTooltip() {
		return getInstance();
	}

	/**
	 * Builds the popup on first call and returns that same instance afterwards.
	 */
	public static ItemTooltip getInstance() {
		if (instance==null){
			instance = new ItemTooltip();
		}
		return instance;
	}
}
