/*
 * Fills a scrollable table with pooled reward rows. Attaching the panel sends ping 10. Each
 * onScroll call frees the existing rows back to the pool, clears the table and adds one row per
 * entry in the game state's reward lists.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * Scrollable list holding one pooled row per entry of the online-time reward list.
 */
public final class ListPanel extends LabelRenderer
{
    public ScrollPane scrollPane;
    public Table table;
    public ToggleItemPool pool = new ToggleItemPool(this);

    public ListPanel(Canvas canvas)
    {
        super(canvas);
        table = new Table();
        table.top().left().padRight(10);
        scrollPane = UiUtils.createScrollPane(table, true);
        add(scrollPane).expand().fill();
    }

    @Override
    public final void onAttach()
    {
        GameSender.getInstance().sendPing10();
    }

    @Override
    public final void onScroll(float f)
    {
        // Return the current rows to the pool before rebuilding the table
        Array.ArrayIterator<Actor> iterator = table.getChildren().iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            Actor actor = iterator.next();
            // Only RewardDialog children go back to the pool; any other actor is simply dropped by
            // the clear below.
            if (actor instanceof RewardDialog)
            {
                pool.free((RewardDialog)actor);
            }
        } while (true);
        // Clearing only after freeing means no freed row still sits in the table when the pool
        // hands it out again below.
        table.clear();
        Array.ArrayIterator iterator1 = GameState.rewardLists.items.iterator();
        do
        {
            if (!iterator1.hasNext())
            {
                break;
            }
            FrameEntry il = (FrameEntry)iterator1.next();
            RewardDialog i = (RewardDialog)pool.obtain();
            i.setModel(il);
            // Each row spans the full width at a fixed height of 170, with 5 of spacing below, and
            // row() ends the line so entries stack vertically.
            table.add(i).expandX().height(170F).fill().padBottom(5F).row();
        } while (true);
    }
}
