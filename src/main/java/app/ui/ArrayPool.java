/*
 * Lazily creates one shared pool that hands out libGDX Array objects whenever it has none free.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public final class ArrayPool extends Pool
{
    public static ArrayPool instance;

    public static ArrayPool getInstance()
    {
        if (instance == null) instance = new ArrayPool();
        return instance;
    }

    @Override
    public final Object newObject()
    {
        // New arrays start with capacity 5 and grow as they fill.
        return new Array<>(5);
    }
}
