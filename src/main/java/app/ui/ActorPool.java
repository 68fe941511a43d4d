/*
 * Object pool whose new entries are icon buttons tied to the panel's screen, each given a click
 * listener that holds this pool and the button.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ActorPool extends Pool {
    public ServerListPanel2 factory;

    public ActorPool(ServerListPanel2 factory){
        this.factory = factory;
    }

    @Override
    public final Object newObject() {
        IconButton6 button = new IconButton6(factory.screen);
        // The listener gets both the pool and the button, so a click can reach the owning panel
        // through the pool's factory field.
        button.addListener(new ItemClickListener5(this, button));
        return button;
    }
}
