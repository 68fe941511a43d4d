/*
 * Clicking the bound control selects option index 1 in the owning payment dialog's style selector.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SpeedClickListener extends ClickListener {
    public PaymentMethodDialog owner;

    public SpeedClickListener(PaymentMethodDialog paymentMethodDialog) {
        this.owner = paymentMethodDialog;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        // The index is fixed, so every click picks the second entry.
        this.owner.style.select(1);
    }
}
