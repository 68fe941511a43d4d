/*
 * Each click raises a shared SettingsStore value by 5. If the value stays at 100 or below, the
 * listener sends client info and then a message carrying that value with two other stored
 * settings.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ProgressIncrementListener extends ClickListener 
{

    public AutoUsePanel counter;

    public ProgressIncrementListener(AutoUsePanel autoUsePanel) 
    {
        counter = autoUsePanel;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) 
    {
        // Raise by 5; past 100 the value is capped and nothing is sent
        SettingsStore.unusedByteD += 5;
        // For example, from 95 a click gives 100 and is sent, while from 100 it becomes 105, is
        // reset to 100, and nothing is sent.
        if (SettingsStore.unusedByteD > 100) 
        {
            SettingsStore.unusedByteD = 100;
            return;
        }
        GameApp.instance.getServices().sendPing8().sendClientInfo();
        GameSender.getInstance().sendPing131(SettingsStore.unusedFlagB, SettingsStore.unusedByteA, SettingsStore.unusedByteD);
    }
}
