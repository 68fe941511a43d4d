/*
 * On each click, passes the owning EnhancePanel to selectRow on that panel's slotData, and does
 * nothing while slotData is null.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PickerClickListener extends ClickListener {

    public EnhancePanel owner;

    public PickerClickListener(EnhancePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        final ChatPanel3 pres = owner.slotData;
        if (pres == null) return;
        pres.selectRow(owner);
    }

}
