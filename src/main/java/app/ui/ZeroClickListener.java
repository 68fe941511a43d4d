/*
 * Click listener that sets the guild window's member list button value to 0 on every click.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ZeroClickListener
        extends ClickListener {

    public GuildWindow target;

    public ZeroClickListener(GuildWindow disableTarget) {
        target = disableTarget;
    }

    @Override
    public final void clicked(final InputEvent event, float x, float y) {
        target.memberListButton.setValue(0);
    }
}
