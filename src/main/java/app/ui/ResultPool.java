/*
 * Pool that creates a fresh AnimatedEffect whenever it needs a new object.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ResultPool extends Pool {
    @Override public final Object newObject() {
        return new AnimatedEffect();
    }
}
