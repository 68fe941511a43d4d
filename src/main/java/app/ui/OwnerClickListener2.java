/*
 * Forwards each click to CooldownButton.applyState for the button given at construction.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class OwnerClickListener2 extends ClickListener {

    public CooldownButton owner;

    public OwnerClickListener2(CooldownButton button) {
        owner = button;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        // The static call receives the owner explicitly, so this listener keeps no state of its
        // own.
        CooldownButton.applyState(owner);
    }
}
