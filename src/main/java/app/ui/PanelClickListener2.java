/*
 * On click, sends a frame-selection request with the label of the panel's current frame drawable,
 * and does nothing while no frame drawable is set.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PanelClickListener2 extends ClickListener {
    public PlayerInfoPanel screen;

    public PanelClickListener2(PlayerInfoPanel screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (screen.frameDrawable == null) return;
        GameSender.getInstance().sendSelectFrame(screen.frameDrawable.label);
    }
}
