/*
 * Click handler for a ShortcutPanel slot that sends the panel's registry id together with this
 * listener's index through sendPing14, then hides the panel.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SubmitPasswordClickListener extends ClickListener {

    public ShortcutPanel screen;
    public int index;

    public SubmitPasswordClickListener(ShortcutPanel screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final void clicked(InputEvent e, float x, float y) {
        // Both keyBinding and its registry must be non-null before the id can be read; otherwise
        // nothing is sent.
        if (screen.keyBinding != null && screen.keyBinding.registry != null) {
            GameSender.getInstance().sendPing14(screen.keyBinding.registry.id, index);
        }
        // The panel is hidden even when nothing was sent.
        screen.hide();
    }
}
