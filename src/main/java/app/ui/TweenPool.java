/*
 * Pool that creates a new BigBangThrowAction whenever it has no free object to hand out.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class TweenPool extends Pool {

    @Override
    public final Object newObject() {
        return new BigBangThrowAction();
    }
}
