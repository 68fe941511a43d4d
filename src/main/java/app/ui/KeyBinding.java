/*
 * Resolves a registry by id and a button within it by byte code, then reports activity from
 * bindingId and the button's columns.
 */
package app.ui;

import com.badlogic.gdx.utils.Disposable;

public final class KeyBinding
implements Disposable {
    public long bindingId;
    public SpriteData2 button;
    public AvatarFrameType registry;

    public KeyBinding(int n, byte by) {
        KeyBinding keyBinding = this;
        keyBinding.registry = AvatarFrameType.getById(n);
        // This must run after registry is set, because the lookup goes through it.
        keyBinding.bindButton(by);
    }

    public final boolean isActive() {
        return GameUtils.hasElapsed(this.bindingId, this.button.columns);
    }

    @Override
    public final void dispose() {
        this.registry = null;
    }

    public final void bindButton(byte by) {
        this.button = this.registry.findByCode(by);
    }
}
