/*
 * Scene2d click listener whose click handler sends a ping through the shared GameSender instance,
 * without using the click position.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ConfirmClickListener5 extends ClickListener {
    public MenuScreen callback;

    public ConfirmClickListener5(MenuScreen callback) { this.callback = callback; }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        GameSender.getInstance().sendPing6();
    }
}
