/*
 * Click listener for the payment method dialog.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class StateClickListener extends ClickListener {
    public PaymentMethodDialog screen;

    public StateClickListener(PaymentMethodDialog screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Each click selects option index 3 on the dialog's style, whatever the click position.
        this.screen.style.select(3);
    }
}
