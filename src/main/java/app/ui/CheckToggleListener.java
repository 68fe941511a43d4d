/*
 * Saves the auto-login setting from the owning panel's checkbox each time a click arrives.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CheckToggleListener extends ClickListener {

    public AutoUsePanel owner;

    public CheckToggleListener(AutoUsePanel clickTarget) {
        this.owner = clickTarget;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        // Stores whatever checked state the checkbox reports at click time.
        SettingsStore.setAutoLogin(this.owner.autoLoginCheckBox.isChecked());
    }
}
