/*
 * Pool that creates a new BubbleSpawner whenever no free one is left.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class DefaultPool extends Pool {
    @Override
    public final Object newObject() {
        return new BubbleSpawner();
    }
}
