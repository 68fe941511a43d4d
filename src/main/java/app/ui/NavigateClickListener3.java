/*
 * Sends one request through the shared GameSender on every click, with no arguments taken from the
 * event.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Sends {@link GameSender#sendPing7} when clicked.
 */
public final class NavigateClickListener3 extends ClickListener {
    /**
     * Stored but not read by the click handler.
     */
    public MenuScreen screen;

    public NavigateClickListener3(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        GameSender.getInstance().sendPing7();
    }
}
