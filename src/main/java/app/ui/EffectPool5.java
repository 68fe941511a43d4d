/*
 * Pool whose new objects are BodyActors, each given a HomingBody child bound to that same body.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EffectPool5 extends Pool {
    public EffectPool4 assets;

    public EffectPool5(EffectPool4 assets) {
        this.assets = assets;
    }

    @Override
    public final Object newObject() {
        BodyActor body = new BodyActor(-1, 0.2f, 1);
        body.addChildren(new HomingBody(body));
        return body;
    }
}
