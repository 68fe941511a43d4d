/*
 * Click handler that sends the target dialog's payload as an integer through GameSender, then
 * hides that dialog.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickToHideListener extends ClickListener {
    public RequestDialog target;

    public ClickToHideListener(RequestDialog target) {
        this.target = target;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Non-numeric payload text throws here, before the dialog is hidden.
        GameSender.getInstance().sendPing62(Integer.parseInt(target.payload.toString()));
        target.setVisible(false);
    }
}
