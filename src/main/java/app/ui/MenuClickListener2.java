package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards every click to MailWindow2.syncCheckStates for the owning window, ignoring the event
 * and its coordinates.
 */
public final class MenuClickListener2 extends ClickListener {

    public MailWindow2 owner;

    public MenuClickListener2(MailWindow2 mailWindow2) {
        this.owner = mailWindow2;
    }

    @Override
    public final void clicked(InputEvent e, float x, float y) {
        MailWindow2.syncCheckStates(this.owner);
    }
}
