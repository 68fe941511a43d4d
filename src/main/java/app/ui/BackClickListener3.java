/*
 * Click handler that, on every click, has the shared GameSender send its ping-8 message; the event
 * and click coordinates play no part.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class BackClickListener3 extends ClickListener {

    public MenuScreen mainScreen;

    public BackClickListener3(MenuScreen mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public final void clicked(InputEvent e, float x, float y) {
        GameSender.getInstance().sendPing8();
    }
}
