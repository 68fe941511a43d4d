/*
 * Clicking sends a ping request through the GameSender singleton; the click position and the
 * stored hud are not read.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class GuildOpenListener extends ClickListener {

    public GameHud owner;

    public GuildOpenListener(GameHud hud) {
        owner = hud;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        GameSender.getInstance().sendPing95();
    }

}
