package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click handler that copies the handler's alignment into
 * the owning TopUpScreen's selectedCarrier.
 */
public final class RedDotClickListener extends ClickListener {

    public TopUpScreen owner;
    public CheckBox handler;

    public RedDotClickListener(TopUpScreen owner, CheckBox handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Fields are read at click time, so reassigning them changes the target; each click
        // overwrites the previous selection.
        owner.selectedCarrier = handler.alignment;
    }
}
