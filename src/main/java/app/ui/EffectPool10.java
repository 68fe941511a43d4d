/*
 * Pools CardPackageButtons that share the template panel's screen, each built with its own
 * TapListener tied to this pool.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EffectPool10 extends Pool {
    public final ChatPanel template;

    public EffectPool10(ChatPanel socialPanel) {
        this.template = socialPanel;
    }

    @Override
    public final Object newObject() {
        CardPackageButton button = new CardPackageButton(this.template.screen);
        button.addListener(new TapListener(this, button));
        return button;
    }
}
