/*
 * Click handler that clears the selection of the MailWindow2 it was built with, through the static
 * clearSelection.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class BackClickListener extends ClickListener {

    public MailWindow2 owner;

    public BackClickListener(MailWindow2 owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        MailWindow2.clearSelection(owner);
    }
}
