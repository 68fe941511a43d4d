/*
 * Input listener for a popup dialog that claims every touch-down.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public final class TouchAcceptListener extends InputListener {
    public PopupDialog target;

    public TouchAcceptListener(PopupDialog target) { this.target = target; }

    @Override
    public final boolean touchDown(InputEvent e, float x, float y, int ptr, int btn) {
        // Returning true marks the event handled, so this actor also gets the later drag and
        // touch-up events for that pointer.
        return true;
    }
}
