/*
 * Click listener for an item slot button. It opens the shared ItemTooltip for the slot's item, and
 * the owning panel's kind decides which tooltip button it shows.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class MenuItemClickListener extends ClickListener {

    public RowPool2  button;

    public ItemSlotButton2 context;

    public MenuItemClickListener(RowPool2 item, ItemSlotButton2 menu) {
        button = item;
        context = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The kind is read on every click rather than at construction, so a change to the owner's
        // rules takes effect on the next click.
        PanelKind k = button.owner.rules;
        // MY_PLAYER, MY_PET and INFO_PLAYER are cases 1, 2 and 3
        switch(k.ordinal() + 1) {
            // Each case passes one button constant twice and the same value 3. Kinds whose ordinal
            // is past the third constant match no case, and the click then does nothing.
            case 1: {
                ItemTooltip lg = ItemTooltip.getInstance();
                lg.showAt(lg.BTN_UNEQUIP_ALT, context, context.getItem(), 3, lg.BTN_UNEQUIP_ALT);
                break;
            }
            case 2: {
                ItemTooltip lg = ItemTooltip.getInstance();
                lg.showAt(lg.BTN_UNEQUIP, context, context.getItem(),3, lg.BTN_UNEQUIP);
                break;
            }
            case 3: {
                ItemTooltip lg = ItemTooltip.getInstance();
                lg.showAt(lg.BTN_CLOSE, context, context.getItem(), 3, lg.BTN_CLOSE);
                break;
            }
        }
    }

}
