/*
 * Opens the disclaimer when the attached actor is clicked, reaching it through the host of the
 * main menu dialog held here.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener17 extends ClickListener {
    public MainMenuDialog game;
    public ActionClickListener17(MainMenuDialog game) {
        this.game = game;
    }
    
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        game.host.showDisclaimer();
    }
}
