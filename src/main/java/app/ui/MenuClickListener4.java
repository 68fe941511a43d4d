package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class MenuClickListener4 extends ClickListener {
    public IconButton4 controller;

    public MenuClickListener4(IconButton4 button) {
        this.controller = button;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The button shows the map's name; it opens or closes the map window.
        DialogRegistry.toggle(8);
    }
}
