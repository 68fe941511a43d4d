/*
 * Chooses which request a click sends through the shared GameSender, based on the owning panel's
 * filterOn flag.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener12 extends ClickListener {

    public InventoryPanel2 owner;

    public ActionClickListener12(InventoryPanel2 panel) {
        this.owner = panel;
    }

    @Override
    public final void clicked(final InputEvent inputEvent, final float f, final float f2) {
        // The flag is read on each click rather than at construction, so toggling it changes what
        // later clicks send.
        if (this.owner.filterOn) {
            GameSender.getInstance().sendLogout();
        } else {
            GameSender.getInstance().sendPing75();
        }
    }
}
