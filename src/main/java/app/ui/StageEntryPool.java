/*
 * Pool that creates a fresh AnimatedSprite2 whenever no free instance is available.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class StageEntryPool extends Pool<AnimatedSprite2> {
    @Override
    public final AnimatedSprite2 newObject() {
        return new AnimatedSprite2();
    }
}
