/*
 * Singleton selection listener that activates a Saiyan when it is selected and, on deselection,
 * queues a ClearRunnable for it on the libGDX application thread, unless the Saiyan is flying or
 * flying up.
 */
package app.ui;

import com.badlogic.gdx.Gdx;

public final class ShortcutDispatcher implements SelectionListener {
    public static ShortcutDispatcher instance;

    /**
     * Lazily creates the shared instance on first call; there is no synchronization.
     */
    public static ShortcutDispatcher getInstance() {
        if (instance == null) {
            instance = new ShortcutDispatcher();
        }
        return instance;
    }

    @Override
    public final void onSelected(Object abstractElement) {
        if (abstractElement instanceof Saiyan) {
            ((Saiyan) abstractElement).setActive(true);
        }
    }

    @Override
    public final void onDeselected(Object abstractElement) {
        if (abstractElement instanceof Saiyan) {
            Saiyan abstractSpriteAnimation = (Saiyan) abstractElement;
            // A flying or fly-up Saiyan is left as it is on deselection; other move types are
            // cleared.
            if (abstractSpriteAnimation.getMoveType() != EffectType.FLYING && abstractSpriteAnimation.getMoveType() != EffectType.FLY_UP) {
                // postRunnable runs the clear on the application thread before the next frame, not
                // during this callback.
                Gdx.app.postRunnable(new ClearRunnable(this, abstractSpriteAnimation));
            }
        }
    }
}
