/*
 * Click listener that asks the shared game sender to initialize its connection on every click; it
 * also stores the character creation screen it was built with.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ResetClickListener3 extends ClickListener
{

    public CharacterCreationScreen screen;

    public ResetClickListener3(final CharacterCreationScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(final InputEvent inputEvent, final float n, final float n2) {
        GameSender.getInstance().initConnection();
    }
}
