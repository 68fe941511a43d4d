/*
 * Pool that supplies a new TimedEffect whenever no released one is free for reuse.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class WidgetPool2 extends Pool {
    public WidgetPool2() {
        super();
    }

    @Override
    public final Object newObject() {
        return new TimedEffect();
    }
}
