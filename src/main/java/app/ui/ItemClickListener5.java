/*
 * Click listener for an icon button. On a click, it sends the button's current icon code through
 * the shared GameSender instance.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ItemClickListener5 extends ClickListener
{
    public ActorPool screen;
    public IconButton6 item;

    public ItemClickListener5(ActorPool screen, IconButton6 item)
    {
        this.screen = screen;
        this.item = item;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        // The icon is read at click time rather than stored in the constructor, so a button
        // without an icon sends nothing.
        if (item.icon == null) return;

        // Sends the chosen place's map id: the spaceship flies there.
        GameSender.getInstance().sendDailyReward(item.icon.code);
    }
}
