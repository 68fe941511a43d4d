/*
 * Hides the given RequestDialog whenever the listened actor is clicked; the click position is
 * ignored.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CloseClickListener2 extends ClickListener {
    public RequestDialog popup;

    public CloseClickListener2(final RequestDialog popup) {
        this.popup = popup;
    }

    @Override
    public final void clicked(final InputEvent inputEvent, final float pointerX, final float pointerY) {
        this.popup.setVisible(false);
    }
}
