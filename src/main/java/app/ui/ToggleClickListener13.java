/*
 * Click handler that flips a shared static option flag, refreshes the current screen and then
 * sends the new flag value through the game sender.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 공유 플래그를 토글하고 패널을 갱신한 뒤 새 값을 전송.
 */
public final class ToggleClickListener13 extends ClickListener {
    public AutoUsePanel target;

    public ToggleClickListener13(AutoUsePanel target) {
        this.target = target;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The flag is static, so all readers see the flip; the refresh runs before the send, so
        // the screen already shows the new value.
        SettingsStore.unusedFlagG = !SettingsStore.unusedFlagG;
        GameApp.instance.getServices()
                .getScreen()
                .refresh();
        GameSender.getInstance().sendToggleOption(
                SettingsStore.unusedFlagG);
    }

}
