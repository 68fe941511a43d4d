/*
 * Shows a scrollable five-column grid of slot buttons for either the bag or the storage array of
 * GameState. Below the grid is a row holding a quantity label and a sort button. The constructor
 * picks one item filter from the category. Each onScroll call then filters and sorts the chosen
 * entries, grows or rebuilds the pooled slot grid to match their count, gives each slot one entry
 * and rewrites the quantity label. Slot buttons are taken from cellPool and returned to it, and
 * items is kept in the same order as the grid.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class InventoryPanel2 extends LabelRenderer {

    /**
     * Slots per grid row; onScroll ends a row each time the slot count reaches a multiple of this.
     */
    public final int columns = 5;
    /**
     * Slot buttons in grid order; after a refresh, slot i shows the i-th filtered entry.
     */
    public Array<ItemSlotButton2> items;

    /**
     * When true, onScroll reads GameState.storage; otherwise it reads GameState.bag.
     */
    public boolean filterOn;

    public ButtonPool8 cellPool;

    /**
     * Filter chosen in the constructor; when null, every entry is shown unfiltered and unsorted.
     */
    public ClickCallback detailPanel;

    public Table grid;
    public ScrollPane scrollPane;

    public LabelWidget quantityLabel;

    public int category;

    /**
     * category is 1-based because it indexes CategoryMapping.codes at category - 1, so 0 or a
     * value past the table's length throws. Codes without a case below leave detailPanel null.
     */
    public InventoryPanel2(final Canvas Renderer, final int category) {
        super(Renderer);

        this.top().left();

        this.category = category;

        this.items = new Array<ItemSlotButton2>();
        this.cellPool = new ButtonPool8(this);

        this.grid = new Table();
        this.grid.top().left();

        this.scrollPane = UiUtils.createScrollPane(grid, false);

        this.add(scrollPane).expand().fill().pad(7f).row();

        // Placeholder text that the first completed onScroll replaces with the real counts.
        this.quantityLabel = new LabelWidget(this.screen, "Số lượng: 0/40", FontManager.sairaBoldShadow, 21f, Color.WHITE);
        this.quantityLabel.center().left();

        final ImageTabButton sortButton = new ImageTabButton(this.screen, FontManager.sairaBoldShadow, 21, "Sắp xếp");
        sortButton.addListener(new ActionClickListener12(this));

        final Table hud = new Table();
        hud.center();

        // Fixed 90-pixel row under the scroll pane, which takes all the remaining height.
        this.add(hud).height(90f).expandX().fill();

        hud.add(this.quantityLabel).width(300f).height(30f).fill().padLeft(15f).left();
        hud.add(sortButton).expandX().width(126f).height(49f).fill().padRight(29f).right();

        // the category is mapped to a filter code, which selects the filter
        switch (CategoryMapping.codes[this.category - 1]) {
            case 4:
            case 6:
                this.detailPanel = new NegatedCheck(this);
                break;
            case 7:
                this.detailPanel = new ActiveEntryFilter(this);
                break;
            case 8:
                this.detailPanel = new ItemFilter(this);
                break;
            case 9:
                this.detailPanel = new ItemFilter2(this);
                break;
            case 10:
                this.detailPanel = new ItemTypeFilter(this);
                break;
            case 11:
                this.detailPanel = new LevelFilter2(this);
                break;
            case 12:
                this.detailPanel = new StateFilter(this);
                break;
            case 13:
                this.detailPanel = new SpriteTypeVisitor(this);
                break;
            case 14:
                this.detailPanel = new LevelFilter(this);
                break;
            case 15:
                this.detailPanel = new ClickFilter(this);
                break;
            case 16:
                this.detailPanel = new PlayerFilter(this);
                break;
            case 17:
                this.detailPanel = new HitTestFilter(this);
                break;
            case 18:
                this.detailPanel = new EffectTypeFilter(this);
                break;
            case 19:
                this.detailPanel = new ItemNodeFilter(this);
                break;
            case 20:
                this.detailPanel = new BulletFilter(this);
                break;
        }
    }

    /**
     * Returns this for chaining; the switch between bag and storage appears only on the next
     * onScroll.
     */
    public final InventoryPanel2 setFilterOn(final boolean value) {
        this.filterOn = value;
        return this;
    }

    @Override
    public final void draw(final Batch batch, final float deltaTime) {
        // Called before super.draw, so it is issued ahead of the panel's children.
        this.drawLabel("mainimg/46", 10);

        super.draw(batch, deltaTime);
    }

    /** The slots, under the names the tutorial steps use. */
    public final Array<ItemSlotButton2> overlay() {
        return items;
    }

    /**
     * Same live array as overlay(), so changes made by callers alter the panel's slots.
     */
    public final Array<ItemSlotButton2> getMessageQueue() {
        return items;
    }

    public final Array<ItemSlotButton2> getItems() {
        return this.items;
    }

    @Override
    public final void onScroll(final float deltaTime) {
        // Without a player or its timer, the grid keeps its previous contents and label.
        if (Saiyan.getPlayer() == null || Saiyan.getPlayer().timer == null) {
            return;
        }

        final Array<SkeletonNode> entries = this.filterOn ? GameState.storage : GameState.bag;

        final Array<SkeletonNode> filtered = new Array<>();

        if (this.detailPanel == null) {
            filtered.addAll(entries);
        } else {
            for (SkeletonNode entry : entries) {
                // Inactive entries are kept as they are and only active ones are tested. A
                // rejected entry becomes SkeletonNode.EMPTY, so it keeps its slot instead of being
                // dropped.
                if (!entry.isInactive()) {
                    if (!this.detailPanel.accept(entry)) {
                        entry = SkeletonNode.EMPTY;
                    }
                }
                filtered.add(entry);
            }
            // Sorting happens only when a filter exists; unfiltered entries keep their source
            // order.
            filtered.sort(new ActorVisibilityComparator(this));
        }

        // Growing appends just the missing slots after the existing ones. Example: 7 slots and 12
        // entries add 5 buttons, and the row break falls after the 10th slot since 10 % 5 == 0.
        if (filtered.size > this.items.size) {
            final int count = filtered.size - this.items.size;

            for (int i = 0; i < count; i++) {
                final ItemSlotButton2 button = (ItemSlotButton2) this.cellPool.obtain();
                button.enableBadge(true);

                this.items.add(button);

                final Cell<ItemSlotButton2> cell = this.grid.add(button).size(115f).pad(7f);

                if (this.items.size % this.columns == 0) {
                    cell.row();
                }
            }

        } else if (filtered.size < this.items.size) {
            // Shrinking rebuilds the whole grid so row breaks fall again after every fifth slot.
            // With equal sizes neither branch runs, and only the assignments below change.
            this.grid.clear();

            for (ItemSlotButton2 button : this.items) {
                this.cellPool.free(button);
            }

            this.items.clear();

            final int count = filtered.size;

            for (int i = 0; i < count; i++) {
                final ItemSlotButton2 button = (ItemSlotButton2) this.cellPool.obtain();
                button.enableBadge(true);

                this.items.add(button);

                final Cell<ItemSlotButton2> cell = this.grid.add(button).size(115f).pad(7f);

                if (this.items.size % this.columns == 0) {
                    cell.row();
                }
            }
        }

        // Counts slots holding a non-null, active entry.
        int quantity = 0;

        for (int i = 0; i < filtered.size; i++) {
            this.items.get(i).setItem(filtered.get(i));

            if (this.items.get(i).getItem() != null && !this.items.get(i).getItem().isInactive()) {
                quantity++;
            }

            this.items.get(i).getItem().getDepth();
        }

        // The total is the slot count, which equals filtered.size here. For example, 12 slots with
        // 9 active entries read 9/12.
        this.quantityLabel.setCaption("Số lượng: " + quantity + "/" + this.items.size);
    }
}
