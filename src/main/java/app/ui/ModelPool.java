/*
 * Pool that creates a fresh PathFollower2 when no freed instance is available.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ModelPool extends Pool<PathFollower2> {
    @Override
    public final PathFollower2 newObject() {
        return new PathFollower2();
    }
}
