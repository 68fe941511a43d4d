/*
 * Wraps a varargs object array, and get casts an element unchecked to the caller's type.
 */
package app.ui;

import com.badlogic.gdx.utils.Disposable;

public final class ObjectValues implements Disposable {
    public Object[] values;

    public ObjectValues(Object... values) {
        // With no arguments, values stays null.
        if (values.length == 0) {
            return;
        }

        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public final <T> T get(int index) {
        return (T) this.values[index];
    }

    @Override
    public final void dispose() {
    }
}
