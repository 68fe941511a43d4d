/*
 * Sends ping 112 on click, but only while the host's combine button is enabled.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class TradeClickListener extends ClickListener {
    public MenuScreen2 host;

    public TradeClickListener(final MenuScreen2 host) {
        this.host = host;
    }

    @Override
    public final void clicked(final InputEvent inputEvent, final float pointerX, final float pointerY) {
        // A disabled button can still receive click events, so this check keeps a disabled button
        // from sending anything.
        if (this.host.combineButton.isDisabled()) {
            return;
        }
        GameSender.getInstance().sendPing112();
    }
}
