package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Listener for player gem click
 */
public final class SlotClickListener2 extends ClickListener {
    public GemSelectPanel owner;

    public SlotClickListener2(GemSelectPanel owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // If the item is available, send directly instead of showing the tooltip
        if (owner.gemTypeButton.getItem().isAvailable()) {
            // An available item only sends a heartbeat and returns, so no tooltip opens for it.
            GameSender.getInstance().sendHeartbeat();
            return;
        }
        // The same default action is passed for both action arguments of the tooltip.
        CommandAction commandAction = ItemTooltip.BTN_CHOOSE_TAKE;
        // Otherwise, show the item tooltip
        ItemTooltip.getInstance()
                .show(commandAction,
                        owner.gemTypeButton,
                        owner.gemTypeButton.getItem(),
                        3,
                        commandAction);
    }
}
