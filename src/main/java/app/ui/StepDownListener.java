/*
 * Click listener that lowers SettingsStore.unusedByteB by 5, clamps it at zero, and sends the new
 * flag state only when no clamping was needed.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** 减幅按钮 */
public final class StepDownListener extends ClickListener {

    public AutoUsePanel host;

    public StepDownListener(AutoUsePanel autoUsePanel)
    {
        this.host = autoUsePanel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
    	SettingsStore.unusedByteB -= 5;
        // From 3 the value drops to -2 and is clamped to 0, returning without sending; from 5 it
        // reaches 0 exactly and is still sent.
        if (SettingsStore.unusedByteB < 0) {
        	SettingsStore.unusedByteB = 0;
            return;
        }
        GameApp.instance.getServices().sendPing8().sendClientInfo();
        GameSender.getInstance().sendFlagState(SettingsStore.unusedFlagE, SettingsStore.unusedByteB, SettingsStore.unusedByteC);
    }
}
