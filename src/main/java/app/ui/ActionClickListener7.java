/*
 * Click handler that opens the shared item tooltip for the owner panel's inlay button, passing
 * that button's item and the take-out constant as both the first and last arguments.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener7 extends ClickListener {

    public GemInlayPanel owner;

    public ActionClickListener7(GemInlayPanel owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ItemTooltip.getInstance().show(ItemTooltip.BTN_TAKE_OUT_13,
                owner.inlayButton, owner.inlayButton.getItem(), 3,
                ItemTooltip.BTN_TAKE_OUT_13);
    }
}
