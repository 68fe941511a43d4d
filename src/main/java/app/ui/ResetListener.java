package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener that calls reset on the current game session
 */
public final class ResetListener extends ClickListener {
    public MainMenu mainScreen;

    public ResetListener(MainMenu mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Resets whichever session the client holds at click time, not one captured at
        // construction.
        GameApp.instance.getServices()
            .getSession()
            .reset();
    }
}
