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
        // Opens or closes the friends and party window ("TỔ ĐỘI"), whose requests the badge counts.
        DialogRegistry.toggle(17);
    }
}
