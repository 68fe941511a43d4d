/*
 * Click listener that asks the shared InputDialog instance to hide itself if it has timed out.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickHandler7 extends ClickListener {
    public InputDialog button;

    public ClickHandler7(InputDialog dialog) {
        this.button = dialog;
    }

    @Override

    public final void clicked(InputEvent inputEvent, float x, float y) {
        // Acts on the instance from getInstance, not on the dialog stored in the constructor.
        InputDialog.hideIfTimedOut(InputDialog.getInstance());
    }
}
