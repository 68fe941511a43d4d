/*
 * Click handler that switches the menu to its status pane by making it visible and hiding the info
 * and skill panes.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Shows the target panel of the menu and hides the other two
 */
public final class PanelOpenListener extends ClickListener {
    public MainMenuTable menu;

    public PanelOpenListener(MainMenuTable menu) {
        this.menu = menu;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        menu.statusPane.setVisible(true);
        menu.infoPane.setVisible(false);
        menu.skillPane.setVisible(false);
        // Runs after the visibility switch, so the status pane is already shown when it receives
        // one update with the last frame's delta time in seconds.
        menu.statusPane.onScroll(Gdx.graphics.getDeltaTime());
    }
}
