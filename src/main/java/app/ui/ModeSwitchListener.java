/*
 * Click listener that selects entry 2 on the payment dialog's style component.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ModeSwitchListener extends ClickListener {
    public PaymentMethodDialog screen;

    public ModeSwitchListener(PaymentMethodDialog dialog) {
        this.screen = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The index is fixed, so each click selects the same entry.
        this.screen.style.select(2);
    }
}
