/*
 * Pool that creates AvatarFrameButton instances on demand, each built on the screen of the panel
 * given at construction.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ItemPool13 extends Pool{
    public ItemListPanel6 panel;

    public ItemPool13(ItemListPanel6 panel) {
        this.panel = panel;
    }

    @Override
    public final Object newObject() {
        return new AvatarFrameButton(this.panel.screen);
    }
}
