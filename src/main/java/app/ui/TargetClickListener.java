/*
 * Forwards a click on its actor to ClaimDialog.confirm for the stored dialog.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class TargetClickListener extends ClickListener {

    public ClaimDialog target;

    public TargetClickListener(ClaimDialog target) {
        this.target = target;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The target field is read at click time, so reassigning it changes which dialog confirms.
        ClaimDialog.confirm(this.target);
    }
}
