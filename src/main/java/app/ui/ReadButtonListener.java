package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ReadButtonListener extends ClickListener {
    public MainMenu chapter;

    public ReadButtonListener(MainMenu chapter) {
        this.chapter = chapter;
    }

    /**
     * Any click closes the secondary panel of the root's current screen; the event and coordinates
     * are not read.
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        GameApp.instance.getServices().getSecondary().close();
    }
}
