/*
 * Pool that builds a new FrameAnimation2 whenever no freed instance remains.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ObjectPool extends Pool {
    @Override
    public final Object newObject() {
        return new FrameAnimation2();
    }
}
