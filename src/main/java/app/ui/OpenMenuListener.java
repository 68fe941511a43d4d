/*
 * Click listener that sends a save-data request on each click.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class OpenMenuListener extends ClickListener {
    public MainMenu menu;

    public OpenMenuListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The request goes through the shared sender singleton, and nothing on the menu changes.
        GameSender.getInstance().sendSaveData();
    }
}
