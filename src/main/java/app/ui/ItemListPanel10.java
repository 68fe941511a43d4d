/*
 * Panel with a fixed back button and a scroll pane that scrolls only vertically and holds a grid
 * of card buttons. Each onScroll call returns the current cards to a pool, empties the table, and
 * builds one card per entry of GameState.obstacleList, five per row.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class ItemListPanel10 extends LabelRenderer {
    public TabHost screen;
    public PressableImage backButton;
    /**
     * Cards are taken from this pool on each rebuild and returned before the table is cleared.
     */
    public ButtonPool5 actorPool = new ButtonPool5(this);
    public Table itemTable;

    public ItemListPanel10(Canvas canvas, TabHost tabHost) {
        super(canvas);
        screen = tabHost;


        // Back button
        backButton = new PressableImage(canvas);
        // Size and position are absolute values in the panel's own coordinates.
        backButton.setSize(49, 49);
        backButton.setPosition(20, 716);
        addActor(backButton);
        backButton.addListener(new ClickHandler10(this));

        // Scroll Container
        itemTable = new Table();
        ScrollPane scrollPane = UiUtils.createScrollPane(itemTable, false);
        // The first flag turns off horizontal scrolling and the second leaves vertical scrolling
        // on.
        scrollPane.setScrollingDisabled(true, false);
        this.add(scrollPane).grow();
    }

    @Override
    public void onScroll(float yScroll) {
        Array<Actor> children = itemTable.getChildren();
        for (Actor child : children) {
            // Only card buttons go back to the pool; any other child is simply dropped by clear.
            if (child instanceof CardPackageButton) {
                actorPool.free((CardPackageButton) child);
            }
        }
        itemTable.clear();
        // With 12 entries, rows break after items 5 and 10, which leaves 2 cards on the last row.
        for (int i = 0; i < GameState.obstacleList.size; i++) {
            // Every entry must be a FrameData, or this cast throws ClassCastException.
            FrameData item = (FrameData) GameState.obstacleList.get(i);

            CardPackageButton card = actorPool.obtain();
            card.setStats(item.frameX, item.frameWidth, item.frameY);
            // Add card to grid, filling its cell
            itemTable.add(card).size(250, 300).fill().pad(10);

            // Start a new row after every 5 items
            if ((i + 1) % 5 == 0) itemTable.row();
        }
    }
}
