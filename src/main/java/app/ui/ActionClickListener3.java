/*
 * Turns a click on the actor it is added to into RewardDialog.applyState for the dialog given at
 * construction.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener3 extends ClickListener {

    public RewardDialog target;

    public ActionClickListener3(RewardDialog target) {
        this.target = target;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The public field is read at click time, so reassigning it redirects clicks.
        RewardDialog.applyState(this.target);
    }
}
