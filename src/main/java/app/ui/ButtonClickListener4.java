package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener that clears the form of the message composer.
 */
public final class ButtonClickListener4 extends ClickListener {

    public MessageComposeScreen owner;

    public ButtonClickListener4(MessageComposeScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Runs on every completed click; this listener keeps no state.
        owner.clearForm();
    }

}
