/*
 * Click listener for the disconnect panel that, on any click regardless of position, asks the
 * panel's game object to show the disclaimer.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener11 extends ClickListener {
    public DisconnectPanel scene;

    public ToggleClickListener11(DisconnectPanel scene) {
        this.scene = scene;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        scene.game.showDisclaimer();
    }
}
