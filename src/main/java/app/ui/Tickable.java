/*
 * Pool.Poolable contract for objects that are advanced by act with an elapsed time and that also
 * expose RemoveClose.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public interface Tickable extends Pool.Poolable
{
    void act(float delta);

    void RemoveClose();
}
