/*
 * Click listener that opens the shared item tooltip for the equip panel's selected slot and that
 * slot's item, reading the selection when clicked rather than when built.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ApplyClickListener extends ClickListener {

    public EquipPanel context;

    public ApplyClickListener(EquipPanel context) {
        this.context = context;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // selectedSlot must be non-null here, since getItem is called on it directly.
        ItemTooltip.getInstance()
                .show(
                        ItemTooltip.BTN_TAKE_OUT_8,
                        context.selectedSlot,
                        context.selectedSlot.getItem(),
                        3,
                        ItemTooltip.BTN_TAKE_OUT_8);
    }
}
