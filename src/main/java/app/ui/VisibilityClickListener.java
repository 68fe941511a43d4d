/*
 * Click listener that closes its target actor: a popup dialog closes through its own hide method,
 * and any other actor is only made invisible.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class VisibilityClickListener extends ClickListener {
    public PressButton controller;
    public Actor target;

    public VisibilityClickListener(PressButton controller, Actor target) {
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (target instanceof PopupDialog) {
            ((PopupDialog)target).hide();
        } else {
            // The actor stays on the stage, so setting it visible again shows it.
            target.setVisible(false);
        }
    }
}
