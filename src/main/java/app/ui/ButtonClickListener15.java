/*
 * Turns a click into a use-consumable request that carries the level of the dialog's selected
 * group.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener15
        extends ClickListener {
    public GroupSelectDialog dialog;

    public ButtonClickListener15(GroupSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // With no group selected there is nothing to send, so the click is ignored.
        if (this.dialog.group == null) return;
        GameSender
                .getInstance()
                .sendUseConsumable(this.dialog.group.level);
    }
}
