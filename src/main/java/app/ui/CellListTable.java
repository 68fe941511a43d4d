/*
 * Each onScroll call rebuilds a scrolling list of guild member panels, adding one pooled panel for
 * each entry of GameState.myGuild.inventory as a full-width row 100 high.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class CellListTable extends LabelRenderer {
    public Table table;
    public SlotPool cellPool = new SlotPool(this);

    public CellListTable(Canvas drawer) {
        super(drawer);

        table = new Table().top().left();
        add(UiUtils.createScrollPane(table, false)).grow();
    }

    @Override
    public void onScroll(final float amountY) {
        // Panels go back to cellPool before table.clear so they are reused on the rebuild. If
        // there is no guild, the table stays empty.
        for (Actor act : table.getChildren()) {
            if (act instanceof GuildMemberPanel)
                cellPool.free((GuildMemberPanel) act);
        }
        table.clear();
        SaveData data = GameState.myGuild;
        if (data == null) return;

        for (SaveData2 member : data.inventory) {
            GuildMemberPanel cell = (GuildMemberPanel) cellPool.obtain();
            cell.setMember(member);
            table.add(cell).height(100).expandX().fillX().padBottom(4).row();
        }
    }
}
