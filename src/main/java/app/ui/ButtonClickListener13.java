/*
 * Handles clicks on the gem merge screen's gem type button. If the button's item is available, a
 * ping is sent through GameSender; otherwise an ItemTooltip packet is sent for that button and
 * item.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener13 extends ClickListener {

    public GemMergeScreen owner;

    public ButtonClickListener13(GemMergeScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (owner.gemTypeButton.getItem().isAvailable()) {
            GameSender.getInstance().sendPing39();
            return;
        }

        ItemTooltip.getInstance().sendPacket(ItemTooltip.BTN_TAKE_OUT_16, owner.gemTypeButton, owner.gemTypeButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT_16);
    }
}
