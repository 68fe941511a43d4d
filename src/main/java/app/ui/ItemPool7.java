/*
 * Pool that makes a new AnimatedSprite whenever obtain() finds no free instance.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ItemPool7 extends Pool {
    @Override
    public final Object newObject() {
        return new AnimatedSprite();
    }
}
