package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click handler that opens the top-up window on its first tab.
 */
public final class NavigateClickListener extends ClickListener {

    public MainMenu host;

    public NavigateClickListener(MainMenu mainMenu) {
        this.host = mainMenu;
    }


    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Its tab host ("NẠP GEM") returns to the first page when it is attached.
        DialogRegistry.toggle(14);
    }
}
