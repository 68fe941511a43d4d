/*
 * Click listener that keeps a TeamPanel reference and, on every click, has the GameSender
 * singleton send a ping, whatever the click position.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickHandlerListener extends ClickListener {
    public TeamPanel handler;

    public ClickHandlerListener(final TeamPanel handler) {
        this.handler = handler;
    }

    @Override
    public final void clicked(final InputEvent inputEvent, final float n, final float n2) {
        GameSender.getInstance().sendPing17();
    }
}
