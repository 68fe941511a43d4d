/*
 * Click handler that, when a scene is active, finds that scene's ActionHandler child and calls
 * perform on it; clicks without an active scene do nothing.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ConvertClickListener extends ClickListener {
    public ImageButton2 owner;

    public ConvertClickListener(ImageButton2 button) {
        this.owner = button;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (Saiyan.getActiveScene() == null) {
            return;
        }
        ActionHandler handler = (ActionHandler) Saiyan.getActiveScene().findChild(ActionHandler.class);
        handler.perform();
    }
}
