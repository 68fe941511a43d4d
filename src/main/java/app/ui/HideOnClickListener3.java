/*
 * Click listener that hides the confirmation dialog.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class HideOnClickListener3 extends ClickListener {
    public ConfirmDialog2 dialog;

    public HideOnClickListener3(ConfirmDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        // Hides the instance returned by ConfirmDialog2.getInstance(), not the dialog held in the
        // field.
        ConfirmDialog2.getInstance().setVisible(false);
    }
}
