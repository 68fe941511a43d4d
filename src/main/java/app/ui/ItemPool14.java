/*
 * A libGDX Pool that builds ItemSlotButton2 buttons on demand for the composing screen, putting
 * each in one shared ButtonGroup.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class ItemPool14 extends Pool
{

    public ButtonGroup buttonGroup;

    public MessageComposeScreen itemType;


    public ItemPool14(MessageComposeScreen itemType)
    {
        buttonGroup = new ButtonGroup<>();
        this.itemType = itemType;
    }

    
    @Override
    public final Object newObject()
    {
        ItemSlotButton2 item = new ItemSlotButton2(itemType.screen);
        // Shared group ties the checked state of every pooled button together.
        buttonGroup.add(item);
        item.hideCheckMark(false);
        item.addListener(new ServerClickListener(this, item));
        return item;
    }

}
