package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * A scrollable panel listing items.
 */
public final class ItemListPanel7 extends LabelRenderer {
    public CaptionPool pool;
    public Table table;
    public ScrollPane scrollPane;

    /**
     * Constructs the item list panel.
     */
    public ItemListPanel7(Canvas canvas) {
        super(canvas);
        this.pool = new CaptionPool(this);
        table = new Table();
        table.top().left();
        add(scrollPane = UiUtils.createScrollPane(table, true)).expand().fill();
    }

    /**
     * Requests a refresh of the item list.
     */
    @Override
    public void onAttach() {
        // Only requests fresh items; the rows are rebuilt in onScroll.
        GameSender.getInstance().sendPing135();
    }

    /**
     * Rebuilds the item list from the cached items, returning the old entries to the pool.
     */
    @Override
    public void onScroll(float scrollAmountY) {
        // With no party the existing rows are kept untouched.
        if(GameState.myParty == null) {
            return;
        }
        // Rows go back to the pool before table.clear(), so they can be reused rather than
        // discarded.
        for(final Actor requestItem : table.getChildren()) {
            if(requestItem instanceof ProfileDialog) {
                pool.free((ProfileDialog) requestItem);
            }
        }
        table.clear();
        final Array<ItemSelection> caption = GameState.partyRequests;
        for(final ItemSelection i : caption) {
            final ProfileDialog stateSection = (ProfileDialog) pool.obtain();
            stateSection.setAvatar(i);
            // Each row is 96 high with an 8 gap, so rows step 104; ten items take 1040.
            table.add(stateSection).size(1062.0F, 96.0F).padBottom(8.0F).row();
        }
    }

}
