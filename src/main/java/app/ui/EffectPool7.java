/*
 * Pool whose newObject builds a fresh GroupSelectDialog for the spawner's screen whenever obtain
 * finds no free instance.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EffectPool7 extends Pool {
    public ItemListScreen spawner;

    public EffectPool7(ItemListScreen spawner) {
        this.spawner = spawner;
    }

    @Override
    public final Object newObject() {
        return new GroupSelectDialog(spawner.screen);
    }
}
