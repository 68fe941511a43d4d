/*
 * Click handler that hides the given revive popup and then sends a ping through the shared game
 * sender.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CloseClickListener extends ClickListener {
    public RevivePopup panel;

    public CloseClickListener(RevivePopup panel) {
        this.panel = panel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The popup is hidden before the ping goes out.
        panel.hide();
        GameSender.getInstance().sendPing9();
    }

}
