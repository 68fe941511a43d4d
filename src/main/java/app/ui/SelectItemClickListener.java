/*
 * Click listener that sends the registry id of the state of the dialog's selected item through
 * GameSender.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SelectItemClickListener extends ClickListener {
    public SkillDialog dialog;

    public SelectItemClickListener(SkillDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        KeyBinding formation = null;
        if (this.dialog.selectedItem != null) {
            formation = this.dialog.selectedItem.state;
        } else {
            formation = null;
        }
        // Nothing is sent when no item is selected or the selected item's state is null.
        if (formation != null) {
            GameSender.getInstance().sendPing105(formation.registry.id);
        }
    }
}
