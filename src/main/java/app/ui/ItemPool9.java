package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ItemPool9 extends Pool {
    public app.ui.EffectPool4 host;

    public ItemPool9(app.ui.EffectPool4 host) {
        this.host = host;
    }

    @Override
    public final Object newObject() {
        // Each new effect gets exactly one ItemComponent child, because obtain() looks it up by
        // class.
        app.ui.AttackEffect effect = new app.ui.AttackEffect(23, 1.0F, 12);
        effect.addChildren(new app.ui.ItemComponent(effect).applyTension(5.0F));
        return effect;
    }

    @Override
    public final Object obtain() {
        // Reused effects keep the old component state, so reset it on every obtain.
        app.ui.AttackEffect effect = (app.ui.AttackEffect)super.obtain();
        ((app.ui.ItemComponent)effect.findChild(app.ui.ItemComponent.class)).reset();
        return effect;
    }
}
