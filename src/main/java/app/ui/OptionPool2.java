/*
 * Pool that builds RewardDialog2 instances on the screen of the ItemListPanel2 it was constructed
 * with.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class OptionPool2 extends Pool {
    public ItemListPanel2 config;

    public OptionPool2(ItemListPanel2 panel) {
        this.config = panel;
    }

    @Override
    public final Object newObject() {
        return new RewardDialog2(config.screen);
    }
}
