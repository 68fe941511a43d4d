/*
 * Click listener that, on each click, asks the GameSender singleton to send ping 106, unless the
 * difficulty level is zero.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ControlClickListener extends ClickListener {
    public ActionButton3 controller;

    public ControlClickListener(ActionButton3 controller) {
        this.controller = controller;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // When GameState.difficultyLevel is zero the click is ignored and nothing is sent.
        if (GameState.difficultyLevel == 0) return;
        GameSender.getInstance().sendPing106();
    }
}
