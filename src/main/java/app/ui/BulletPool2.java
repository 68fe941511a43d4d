/*
 * Pools buttons, each built on the canvas taken from GameApp.instance's services.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class BulletPool2 extends Pool {
    public PopupPanel factory;

    public BulletPool2(final PopupPanel factory) {
        this.factory = factory;
    }

    @Override
    public final Object newObject() {
        return new ImageLabelButton(GameApp.instance.getServices().getCanvas());
    }
}
