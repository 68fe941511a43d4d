package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click handler that always returns to the first tab through the root canvas in App.Root.
 */
public final class NavigateClickListener extends ClickListener {

    public MainMenu host;

    public NavigateClickListener(MainMenu mainMenu) {
        this.host = mainMenu;
    }


    @Override
    public final void clicked(InputEvent event, float x, float y) {
        Canvas canvas = GameApp.instance.getServices().getCanvas();
        canvas.getHost().getTabHost().selectTab(0);
    }
}
