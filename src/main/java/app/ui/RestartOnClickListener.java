/*
 * Click listener that sends ping 83 through the GameSender singleton on each click, with no other
 * local effect.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class RestartOnClickListener extends ClickListener {

    public GemInlayScreen scene;

    public RestartOnClickListener(GemInlayScreen scene) {
        this.scene = scene;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        GameSender.getInstance().sendPing83();
    }
}
