/*
 * Pool that builds BodyActor effects, each carrying a HomingBody child.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ShortcutEntryPool extends Pool {
    public EffectPool4 owner;

    public ShortcutEntryPool(EffectPool4 effectPool4) {
        this.owner = effectPool4;
    }

    @Override
    public final Object newObject() {
        // Each pooled effect gets its own HomingBody bound to it, with speed 20.
        BodyActor effect = new BodyActor(11, 1.0f, 6);
        effect.addChildren(new HomingBody(effect).setSpeed(20.0f));
        return effect;
    }
}
