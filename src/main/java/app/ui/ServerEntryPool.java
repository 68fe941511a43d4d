/*
 * Pool whose new objects are BodyActor instances, each given a HomingBody child moving at speed
 * 20.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ServerEntryPool extends Pool {
    public EffectPool4 manager;

    public ServerEntryPool(EffectPool4 manager) {
        this.manager = manager;
    }

    @Override
    public final Object newObject() {
        BodyActor body = new BodyActor(8, 1.0F, 3);
        body.addChildren(new HomingBody(body).setSpeed(20.0F));
        return body;
    }
}
