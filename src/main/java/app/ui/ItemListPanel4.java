/*
 * Scrollable list panel with pooled cards. On attach it returns its cards to the pool, empties the
 * table and requests data with ping 116. On each scroll it refills the table from
 * GameState.friendRequests.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Shows one pooled card per entry of GameState.friendRequests and rebuilds the whole list on every scroll.
 */
public final class ItemListPanel4 extends LabelRenderer {
    /**
     * Cards are recycled through this pool rather than created for each rebuild.
     */
    public ProductCardPool itemPool = new ProductCardPool(this);
    public Table table;
    public ScrollPane scrollPane;

    public ItemListPanel4(Canvas canvas) {
        super(canvas);
        // Rows are stacked from the top-left corner of the scroll pane's content.
        this.table = new Table().top().left();
        this.scrollPane = UiUtils.createScrollPane(table, true);
        this.add(scrollPane).expand().fill();
    }

    @Override
    public final void onAttach() {
        // Freeing the matching children before clear() lets the next rebuild reuse them through
        // obtain().
        for (Actor actor : table.getChildren()) {
            if (actor instanceof ProfileDialog) {
                itemPool.free((LevelUpPanel) actor);
            }
        }
        table.clear();
        GameSender.getInstance().sendPing116();
    }

    @Override
    public final void onScroll(float deltaY) {
        for (Actor actor : table.getChildren()) {
            if (actor instanceof ProfileDialog) {
                itemPool.free((LevelUpPanel) actor);
            }
        }
        table.clear();
        for (Object item : GameState.friendRequests) {
            ItemData2 data = (ItemData2) item;
            // Each entry takes a pooled card, so a list of three requests uses three cards. Any
            // surplus stays free in the pool.
            LevelUpPanel card = (LevelUpPanel) itemPool.obtain();
            card.setTarget(data);
            // Every row is sized 1062 by 96 with an 8-pixel gap below it.
            table.add(card).size(1062f, 96f).padBottom(8f).row();
        }
    }
}
