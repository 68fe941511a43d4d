/*
 * Click handler for the change-password screen: each click asks the host screen's game to show the
 * disclaimer view.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class BackClickListener2 extends ClickListener {
    public ChangePasswordScreen host;

    public BackClickListener2(ChangePasswordScreen host) {
        this.host = host;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        this.host.game.showDisclaimer();
    }
}
