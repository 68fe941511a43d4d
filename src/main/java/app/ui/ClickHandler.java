/*
 * On any click, asks the dialog's game to show the disclaimer; the click position and event are
 * ignored.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickHandler extends ClickListener {
    public ForgetPasswordDialog target;

    public ClickHandler(ForgetPasswordDialog target) {
        this.target = target;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        target.game.showDisclaimer();
    }
}
