/*
 * Pool of BodyActor effects, each built with a PhysicsTether child under tension; obtain resets
 * that tether so reused effects start fresh.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ItemPool9 extends Pool {
    public app.ui.EffectPool4 host;

    public ItemPool9(app.ui.EffectPool4 host) {
        this.host = host;
    }

    @Override
    public final Object newObject() {
        app.ui.BodyActor effect = new app.ui.BodyActor(23, 1.0F, 12);
        effect.addChildren(new app.ui.PhysicsTether(effect).applyTension(5.0F));
        return effect;
    }

    @Override
    public final Object obtain() {
        app.ui.BodyActor effect = (app.ui.BodyActor)super.obtain();
        ((app.ui.PhysicsTether)effect.findChild(app.ui.PhysicsTether.class)).reset();
        return effect;
    }
}
