package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * A scrollable panel that lists records as rows.
 *
 * Rows are pooled and reused when the list is rebuilt.
 */
public final class ItemListPanel9 extends LabelRenderer {
    public Table table;
    public CheckButtonPool cellPool = new CheckButtonPool(this);

    public ItemListPanel9(Canvas screen) {
        super(screen);

        this.table = new Table();
        this.table.top().left().padRight(5f);

        this.add(UiUtils.createScrollPane(this.table, true)).grow();
    }

    /**
     * Returns the current rows to the pool and rebuilds them from the records.
     */
    @Override
    public final void onScroll(float deltaY) {
        // Free rows to the pool before clear() so they can be reused; other child types are not
        // pooled.
        for (Actor a : this.table.getChildren()) {
            if (a instanceof SelectableItemButton) {
                this.cellPool.free((SelectableItemButton) a);
            }
        }

        this.table.clear();

        // An empty levelRows leaves the table empty.
        Array<TradeRecord> rows = GameState.mySales;
        for (TradeRecord row : rows) {
            SelectableItemButton cell = (SelectableItemButton) this.cellPool.obtain();
            cell.setProduct(row);
            // Each row is 135 high plus 10 padding below, so 4 records take 580.
            this.table.add(cell).height(135f).expandX().fill().padBottom(10f).row();
        }
    }
}
