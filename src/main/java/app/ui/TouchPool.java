/*
 * Untyped pool that builds item slot buttons for a reward dialog, with the badge enabled and
 * check-mark hiding off.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class TouchPool extends Pool {
    public RewardDialog factory;

    public TouchPool(RewardDialog factory) { this.factory = factory; }

    @Override
    public final Object newObject() {
        ItemSlotButton2 button = new ItemSlotButton2(factory.owner);
        button.hideCheckMark(false);
        button.enableBadge(true);
        // A capture listener sees events before the button's normal listeners do.
        button.addCaptureListener(new ConfirmClickListener2(this, button));
        return button;
    }
}
