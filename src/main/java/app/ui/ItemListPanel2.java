/*
 * Shows a vertical scrolling list with one pooled RewardDialog2 row per ItemDescriptor in
 * GameState.rewardLists.listeners. Each onScroll returns the current rows to cellPool, empties the
 * table and rebuilds the rows from the list.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class ItemListPanel2 extends LabelRenderer {

    public ScrollPane scrollPane;
    public Table table;

    public OptionPool2 cellPool;

    public ItemListPanel2(final Canvas Renderer) {
        super(Renderer);

        this.cellPool = new OptionPool2(this);

        this.table = new Table();
        this.table.top().left().padRight(10f);

        this.scrollPane = UiUtils.createScrollPane(table, true);

        this.add(scrollPane).expand().fill();
    }

    @Override
    public final void onScroll(final float deltaTime) {
        // Rows go back to the pool before clear() detaches them; children of any other type are
        // removed without pooling.
        for (Actor child : this.table.getChildren()) {
            if (child instanceof RewardDialog2) {
                this.cellPool.free((RewardDialog2) child);
            }
        }

        this.table.clear();

        for (ItemDescriptor item : GameState.rewardLists.listeners) {
            final RewardDialog2 button = (RewardDialog2) this.cellPool.obtain();
            button.setItem(item);

            // Each row fills the width at a fixed 170-pixel height and ends its own table row, so
            // an empty list leaves the table blank.
            this.table.add(button).expandX().height(170f).fill().padBottom(5f).row();
        }
    }
}
