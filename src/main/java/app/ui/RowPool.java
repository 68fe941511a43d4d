/*
 * Pool that creates each new entry as a FloatingText built from GameApp.instance's services.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class RowPool extends Pool
{
    @Override
    public final Object newObject()
    {
        return new FloatingText(GameApp.instance.getServices());
    }
}
