/*
 * Click listener that asks the main menu screen given at construction to show its exit prompt.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ItemClickListener6
        extends ClickListener {

    public MainMenuScreen owner;

    public ItemClickListener6(MainMenuScreen mainmenuscreen) {
        owner = mainmenuscreen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Each click calls showExit again.
        owner.showExit();
    }
}
