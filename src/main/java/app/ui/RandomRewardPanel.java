/*
 * Builds a two-column panel that lists the daily quests on the left and shows the checked quest's
 * details and rewards on the right. The left column is a 500-wide scrolling grid of
 * ChapterProgressRow buttons drawn from slotPool. The right column holds a title card, a result
 * line and a sideways-scrolling grid of ItemSlotButton2 reward slots drawn from selectionHandler.
 * onScroll matches the row count to GameState.dailyQuests, refills every row and hands the checked
 * row's entry to showSelection, which syncs and fills the reward slots the same way.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class RandomRewardPanel extends LabelRenderer {

    public NinePatchCache skin;
    public ButtonPool4 slotPool;
    public ActorPool4 selectionHandler;

    public Table itemGrid;
    public ScrollPane scrollPane;
    public TextraLabel titleLabel;
    public TextraLabel resultLabel;
    public Table rewardGrid;

    public RandomRewardPanel(Canvas items) {
        super(items);
        this.skin = NinePatchCache.getUniform("mainimg/46", 10);
        // Both pools get this panel so the widgets they create can reach it; they must exist
        // before onScroll or showSelection runs.
        slotPool = new ButtonPool4(this);
        selectionHandler = new ActorPool4(this);
        this.top().left();

        HaloActor container = new HaloActor(this, this.screen);
        container.pad(5.0f);
        add(container).width(500.0f).expandY().fill().padRight(5.0f);

        itemGrid = new Table();
        itemGrid.top().left();
        itemGrid.padRight(5.0f);
        scrollPane = UiUtils.createScrollPane(itemGrid, true);
        container.add(scrollPane).expand().fill();

        Table detailPanel = new Table();
        detailPanel.top().left();
        add(detailPanel).expand().fill();

        ServerEntryWidget productCard = new ServerEntryWidget(this, this.screen);
        productCard.pad(5.0f);
        detailPanel.add(productCard).height(450.0f).expandX().fill().padBottom(5.0f).row();

        titleLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 26, 2.0f));
        titleLabel.setWrap(true);
        titleLabel.setAlignment(10);

        Table titleTable = new Table();
        titleTable.top().left().pad(15.0f);
        titleTable.add(titleLabel).expand().fill();
        productCard.add(UiUtils.createScrollPane(titleTable, true)).expand().fill();

        ShadowActor infoPanel = new ShadowActor(this, this.screen);
        infoPanel.top().left().pad(10.0f);
        detailPanel.add(infoPanel).expand().fill();

        resultLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        infoPanel.add(resultLabel).expandX().fill().padBottom(25.0f).row();

        rewardGrid = new Table();
        rewardGrid.left();
        rewardGrid.pad(10.0f);

        ScrollPane rewardScrollPane = UiUtils.createScrollPane(rewardGrid, false);
        // Horizontal scrolling stays on and vertical is off, so the single row of reward slots
        // scrolls sideways.
        rewardScrollPane.setScrollingDisabled(false, true);
        infoPanel.add(rewardScrollPane).expand().fill();
    }

    @Override
    public final void onScroll(float delta) {
        SlotList list = GameState.dailyQuests;

        // Rebuild the rows from the pool when the entry count changed
        if (itemGrid.getChildren().size != list.items.size) {
            // Rows go back to the pool before clear() so the obtain() calls below reuse them;
            // other actor types are simply dropped.
            for (Actor actor : itemGrid.getChildren()) {
                if (actor instanceof ChapterProgressRow) {
                    slotPool.free((ChapterProgressRow) actor);
                }
            }
            itemGrid.clear();

            // Example: going from 5 quests to 3 frees five rows and obtains three, so getChild(i)
            // below lines up with list index i.
            for (int i = 0; i < list.items.size; i++) {
                ChapterProgressRow button = (ChapterProgressRow) slotPool.obtain();
                itemGrid.add(button).minHeight(90.0f).growX().pad(5.0f).row();
            }
        }

        // This loop relies on the grid holding exactly one row per entry, which the block above
        // guarantees whenever the counts differ.
        for (int i = 0; i < list.items.size; i++) {
            ChapterProgressRow button = (ChapterProgressRow) itemGrid.getChild(i);
            button.setItem((NodeData) list.items.get(i));

            // The checked row's quest fills the detail panel: the first row until another is clicked.
            if (button.isChecked()) {
                showSelection((NodeData) list.items.get(i));
            }
        }
    }

    public void showSelection(NodeData product) {
        // On null only the title is cleared; the reward slots and result line keep their previous
        // content.
        if (product == null) {
            titleLabel.setText("");
            return;
        }

        String title = product.caption;
        String description = product.key;
        // Textra markup draws the caption in colour #FFF600 at 135% size, then resets to normal
        // size for a second line built from product.key.
        titleLabel.setText("[#FFF600][%135]" + title + "[reset][%100]\n[reset]Gợi ý: " + description);

        // Same sync as the quest rows: slots are rebuilt only when the handler count changes,
        // otherwise the existing ones are refilled.
        if (rewardGrid.getChildren().size != product.handlers.length) {
            for (Actor actor : rewardGrid.getChildren()) {
                if (actor instanceof ItemSlotButton2) {
                    selectionHandler.free((ItemSlotButton2) actor);
                }
            }
            rewardGrid.clear();

            for (int i = 0; i < product.handlers.length; i++) {
                ItemSlotButton2 button = (ItemSlotButton2) selectionHandler.obtain();
                // No row() call here, so every reward slot sits in one horizontal row.
                rewardGrid.add(button).size(115.0f).pad(6.0f).fill();
            }
        }

        for (int i = 0; i < product.handlers.length; i++) {
            ItemSlotButton2 button = (ItemSlotButton2) rewardGrid.getChild(i);
            button.setItem(product.handlers[i]);
        }

        // product.count is shown as given; it is not derived from the number of handlers.
        resultLabel.setText("Nhận ngẫu nhiên " + product.count + " vật phẩm dưới đây");
    }
}
