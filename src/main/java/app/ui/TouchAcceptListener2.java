/*
 * Listener that stores a popup panel and claims each touch-down it receives.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class TouchAcceptListener2 extends ClickListener {
    public PopupPanel owner;

    public TouchAcceptListener2(final PopupPanel owner) {
        this.owner = owner;
    }

    @Override
    public final boolean touchDown(final InputEvent inputEvent,
                                   final float n, final float n2, final int n3, final int n4) {
        // Returning true claims the touch in scene2d; because super is not called, ClickListener's
        // own press tracking is skipped.
        return true;
    }
}
