/*
 * libGDX pool that builds a new AnimatedSpriteActor whenever obtain finds no free instance.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class InviteCardPool extends Pool {
    @Override
    public final Object newObject() {
        return new AnimatedSpriteActor();
    }
}
