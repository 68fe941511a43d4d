/*
 * When clicked, opens the shared item tooltip for whatever item the transmute screen's charm slot
 * holds, using the alternate take-out handler.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CharmClickListener extends ClickListener {
    public TransmuteScreen screen;

    public CharmClickListener(TransmuteScreen dragon) {
        this.screen=dragon;
    }

    @Override
    public final void clicked(InputEvent e, float x, float y) {
        ItemTooltip instance = ItemTooltip.getInstance();
        TargetHandler tooltip =ItemTooltip.BTN_TAKE_OUT_ALT;
        // The slot is read at click time, so the tooltip always shows the slot's current item.
        ItemSlotButton2 cell = this.screen.charmButton;
        instance.setItem(tooltip,cell,cell.getItem(),3,tooltip);
    }
}
