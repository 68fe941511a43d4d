/*
 * Scrollable list of sent friend requests, one pooled row per request. onAttach empties the table,
 * then calls GameSender's sendPing5; onScroll rebuilds all rows from GameState.sentFriendRequests.
 * Both hand matching rows back to itemPool before clearing, so rows get reused.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class ItemListPanel extends LabelRenderer {
    public ReusableObjectPool itemPool = new ReusableObjectPool(this);
    public ScrollPane scrollPane;
    public Table contentTable;

    public ItemListPanel(Canvas drawer) {
        super(drawer);
        contentTable = new Table();
        contentTable.top().left();
        // Anchoring the table top-left keeps a short list at the top of the scroll pane.
        scrollPane = UiUtils.createScrollPane(contentTable, true);
        add(scrollPane).expand().fill();
    }

    @Override
    public void onAttach() {
        for (Actor actor : contentTable.getChildren()) {
            if (actor instanceof ProfileDialog) {
                itemPool.free((PlayerInfoPanel) actor);
            }
        }
        // Clearing only after freeing means each pooled row is detached before it can be obtained
        // and added again.
        contentTable.clear();
        GameSender.getInstance().sendPing5();
    }

    /**
     * Rebuilds every row from GameState.sentFriendRequests on each call, whatever delta is.
     */
    @Override
    public void onScroll(float delta) {
        for (Actor actor : contentTable.getChildren()) {
            if (actor instanceof ProfileDialog) {
                itemPool.free((PlayerInfoPanel) actor);
            }
        }
        contentTable.clear();
        Array.ArrayIterator iterator = GameState.sentFriendRequests.iterator();
        while (iterator.hasNext()) {
            ItemSlot2 slot = (ItemSlot2) iterator.next();
            PlayerInfoPanel panel = (PlayerInfoPanel) itemPool.obtain();
            panel.setFrameDrawable(slot);
            // Each row is fixed at 1062 by 96 with 8 below, so three requests give a content
            // height of 3 × 104 = 312.
            contentTable.add(panel).size(1062.0F, 96.0F).padBottom(8.0F).row();
        }
    }
}
