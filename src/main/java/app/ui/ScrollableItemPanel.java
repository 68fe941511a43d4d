/*
 * Scrollable list panel that shows one pooled GuildMemberPanel row per entry in a SaveData
 * inventory, inside a top-left aligned table. setItems only stores the data, and rows are rebuilt
 * on the next onScroll call.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class ScrollableItemPanel
        extends LabelRenderer {

    public SaveData            items;
    /**
     * Rows are recycled through this pool rather than recreated on each rebuild.
     */
    public ActorPool3 pool = new ActorPool3(this);
    public Table                    table;

    public ScrollableItemPanel(Canvas drawer) {
        super(drawer);

        table                = new Table().top().left();
        add(UiUtils.createScrollPane(table, false)).grow();
    }

    @Override
    public final void onScroll(float scrollAmount) {
        // Return the current rows to the pool before rebuilding the list.
        for (Actor child : table.getChildren()) {
            // Only GuildMemberPanel children are returned to the pool.
            if (child instanceof GuildMemberPanel) {
                pool.free((GuildMemberPanel) child);
            }
        }

        // Clearing after freeing keeps freed rows from staying attached while they wait in the
        // pool.
        table.clear();

        // With no items set, the table simply stays empty.
        if (items != null) {
            for (SaveData2 fParamVec : items.inventory) {
                GuildMemberPanel listItem = (GuildMemberPanel) pool.obtain();
                listItem.setMember(fParamVec);
                // Each row is 100 units tall, fills the width and is followed by a 4-unit gap.
                table.add(listItem).height(100).expandX().fillX().padBottom(4).row();
            }
        }
    }

    public final void setItems(SaveData fParamStrArr) {
        items = fParamStrArr;
    }
}
