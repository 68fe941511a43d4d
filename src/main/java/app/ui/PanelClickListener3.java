/*
 * Click listener that passes its stored screen to the static MessageComposeScreen.sendIfValid on
 * each click, so all checking and sending happen there.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PanelClickListener3
        extends ClickListener {


    public MessageComposeScreen screen;

    public PanelClickListener3(MessageComposeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        MessageComposeScreen.sendIfValid(screen);
    }
}
