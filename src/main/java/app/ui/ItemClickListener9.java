/*
 * Click listener that raises a stored setting by 5 per click, capped at 100, and sends client info
 * plus the three settings when the value stays within range.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ItemClickListener9 extends ClickListener {

    public AutoUsePanel owner;

    public ItemClickListener9(AutoUsePanel target) {
        owner = target;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // step up by 5; once past 100 clamp and send nothing
        if ((SettingsStore.unusedByteA += 5)
                > 100) {
            // From 95 a click gives 100 and still sends; from 100 it gives 105, is reset to 100
            // and sends nothing.
            SettingsStore.unusedByteA = 100;
        } else {
            GameApp.instance.getServices().getSecondary().sendClientInfo();
            GameSender.getInstance().sendPing131(SettingsStore.unusedFlagB, SettingsStore.unusedByteA, SettingsStore.unusedByteD);
        }
    }
}
