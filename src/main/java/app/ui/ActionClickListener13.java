/*
 * Handles clicks in a group-select dialog by passing the chosen group's level to the game sender's
 * ping call.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener13 extends ClickListener {
    public GroupSelectDialog owner;

    public ActionClickListener13(GroupSelectDialog owner) { this.owner = owner; }

    @Override
    public final void clicked(InputEvent e, float x, float y) {
        // With no group chosen, the click does nothing.
        if (owner.group == null) return;
        GameSender.getInstance().sendPing99(owner.group.level);
    }
}
