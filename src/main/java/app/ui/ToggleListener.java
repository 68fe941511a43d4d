/*
 * Sends the auto-join checkbox state to the server when the listener's actor is clicked.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleListener extends ClickListener {
    public GroupScreen owner;

    public ToggleListener(GroupScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float screenX, float screenY) {
        // The checkbox state is read at click time and sent as-is. The listener does not change
        // the checkbox itself.
        GameSender.getInstance().sendPing102(this.owner.autoJoinCheckBox.isChecked());
    }
}
