/*
 * Click handler that sends ping 109 only while the panel's merge-all button is enabled.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ShortcutToggleListener extends ClickListener {
    public GemSelectPanel panel;

    public ShortcutToggleListener(GemSelectPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (!this.panel.mergeAllButton.isDisabled()) {
            // Sends 0 when the gold option is checked, otherwise 1.
            GameSender.getInstance().sendPing109(this.panel.goldOption.isChecked() ? 0 : 1);
        }
    }
}
