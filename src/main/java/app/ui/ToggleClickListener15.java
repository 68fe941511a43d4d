/*
 * Click listener for the gem merge screen's merge button. Clicks are ignored while the button is
 * disabled; otherwise it sends a ping with 0 if the gold option is checked and 1 if not.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener15 extends ClickListener {
    public GemMergeScreen host;

    public ToggleClickListener15(GemMergeScreen host) {
        this.host = host;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (this.host.mergeButton.isDisabled()) {
            return;
        }
        GameSender.getInstance().sendPing96(!this.host.goldOption.isChecked() ? 1 : 0);
    }
}
