/*
 * Pool that creates item-slot buttons for a menu screen; each new button is configured and given a
 * click listener that holds both this pool and the button.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ActorPool5 extends Pool {
    public MenuScreen2 world;

    public ActorPool5(MenuScreen2 menuScreen2) {
        this.world = menuScreen2;
    }

    @Override
    public final Object newObject() {
        ItemSlotButton2 itemSlotButton2 = new ItemSlotButton2(this.world.screen);
        itemSlotButton2.hideCheckMark(false);
        itemSlotButton2.enableBadge(true);
        itemSlotButton2.addListener(new ItemClickListener4(this, itemSlotButton2));
        return itemSlotButton2;
    }
}
