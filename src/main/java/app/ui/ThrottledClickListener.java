/*
 * Each click spends 5 from a shared counter, and client info plus ping 131 are sent only when the
 * counter stays non-negative.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ThrottledClickListener extends ClickListener {

    public AutoUsePanel owner;

    public ThrottledClickListener(AutoUsePanel clickTarget) {
        this.owner = clickTarget;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        SettingsStore.unusedByteD -= 5;
        // An overdrawn counter is reset to 0 and nothing is sent; for example 3 becomes -2 and
        // then 0, while 7 becomes 2 and sends.
        if (SettingsStore.unusedByteD < 0) {
            SettingsStore.unusedByteD = 0;
        } else {
            GameApp.instance.getServices().sendPing8().sendClientInfo();
            GameSender.getInstance().sendPing131(SettingsStore.unusedFlagB, SettingsStore.unusedByteA, SettingsStore.unusedByteD);
        }
    }
}
