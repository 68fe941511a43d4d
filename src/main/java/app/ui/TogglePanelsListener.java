package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Listener that shows the skills view
 */
public final class TogglePanelsListener extends ClickListener {
    public MainMenuTable owner;

    public TogglePanelsListener(MainMenuTable owner) {
        this.owner = owner;
    }

    /**
     * Leaves the skill pane as the only one of the three visible, then updates it once with the
     * last frame's delta time.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Show skill view, hide info and status view
        owner.skillPane.setVisible(true);
        owner.infoPane.setVisible(false);
        owner.statusPane.setVisible(false);
        // Update the skill pane
        owner.skillPane.onScroll(Gdx.graphics.getDeltaTime());
    }
}
