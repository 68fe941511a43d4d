/*
 * On click, opens the singleton item tooltip for the panel's equip slot and that slot's current
 * item.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class StartButtonListener extends ClickListener {
    public EquipmentPanel game;

    public StartButtonListener(EquipmentPanel game) {
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // BTN_CHOOSE_TAKE goes in both the first and last arguments, and the slot's item is read
        // at click time.
        ItemTooltip.getInstance().show(
                ItemTooltip.BTN_CHOOSE_TAKE,
                game.equipSlot,
                game.equipSlot.getItem(), 3,
                ItemTooltip.BTN_CHOOSE_TAKE);
    }
}
