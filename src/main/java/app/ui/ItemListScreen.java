/*
 * Rebuilds its list on every onScroll call. All current GroupSelectDialog rows are first returned
 * to buttonPool, then itemTable is emptied and refilled with one row obtained from the pool for
 * each quest of GameState.myGuild. Rows are recycled this way rather than created anew on each
 * rebuild.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Scrollable list showing one pooled GroupSelectDialog per quest in the save data.
 */
public final class ItemListScreen extends LabelRenderer {

    public EffectPool7 buttonPool = new EffectPool7(this);
    public Table itemTable;

    public ItemListScreen(Canvas canvas) {
        super(canvas);
        add(UiUtils.createScrollPane(itemTable = new Table().top().left(), false)).grow();
    }

    @Override
    public final void onScroll(float amountY) {
        // Return the previous entries to the pool before rebuilding
        for (Actor cell : this.itemTable.getChildren()) {
            if (cell instanceof GroupSelectDialog) {
                this.buttonPool.free((GroupSelectDialog) cell);
            }
        }

        itemTable.clear();

        SaveData saveData = GameState.myGuild;
        // With no guild loaded, the table stays empty after clearing.
        if (saveData != null) {
            for (ConfigData item : saveData.quests) {
                GroupSelectDialog cs = (GroupSelectDialog) buttonPool.obtain();
                cs.setGroup(item);
                // Each listed quest has its enabled flag cleared as it is shown.
                item.enabled = false;

                itemTable.add(cs).height(100f).expandX().fillX().padBottom(4f).row();
            }
        }

    }

}
