/*
 * Click listener that sends a ping through the GameSender singleton on every click; the screen
 * passed in is only stored.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class NavigationClickListener extends ClickListener {
    public TopUpScreen screen;

    public NavigationClickListener(TopUpScreen topUpScreen) {
        this.screen = topUpScreen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        GameSender.getInstance().sendPing45();
    }
}
