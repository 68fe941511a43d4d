/*
 * Clears the panel's selected contact, drops its target from the queued commands, then sends a
 * ping and client info.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class RemoveMemberListener extends ClickListener {

    public EnhancePanel target;

    public RemoveMemberListener(EnhancePanel panel) {
        target = panel;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {

        target.slotData.selectedContact = null;
        // The true argument matches by identity, so only this exact object is removed.
        GameState.queuedCommands.removeValue(target.target, true);
        // The ping and the client info go out in one chained call.
        GameApp.instance.getServices()
                .sendPing8()
                .sendClientInfo();

    }
}
