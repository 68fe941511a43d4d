/*
 * Supplies CooldownButton2 instances for reuse, creating each new one bound to the source panel's
 * owner.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class LevelPagePool extends Pool<CooldownButton2> {
    public ItemListPanel8 source;

    public LevelPagePool(ItemListPanel8 panel) {
        this.source = panel;
    }

    @Override
    public final CooldownButton2 newObject() {
        return new CooldownButton2(this.source.owner);
    }
}
