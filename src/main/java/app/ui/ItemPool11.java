/*
 * Pool that builds toggle buttons for the given panel; each new button joins the panel's button
 * group and gets a ResetClickHandler bound to this pool.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ItemPool11 extends Pool {

    public final GuildInfoPanel itemList;

    public ItemPool11(GuildInfoPanel itemList) {
        this.itemList = itemList;
    }

    @Override
    public final Object newObject() {
        ImageToggleButton btn = new ImageToggleButton(itemList.screen);
        itemList.buttonGroup.add(btn);
        btn.addListener(new ResetClickHandler(this, btn));
        return btn;
    }
}
