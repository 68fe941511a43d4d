package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

// Sends the owner's target code (the player's id), if a target is set.
public final class NullGuardClickListener extends ClickListener {

    public LevelUpPanel owner;

    public NullGuardClickListener(LevelUpPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // A click with no target does nothing, so no ping is sent.
        if (owner.target == null) {
            return;
        }
        // The code is read when the click happens, not when the listener is built.
        GameSender.getInstance().sendPing61(owner.target.code);
    }
}
