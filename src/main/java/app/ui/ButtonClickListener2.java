package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * "Ẩn hợp thể": flips the hide-fusion display flag (SettingsStore.unusedFlagC, which the box
 * mirrors) and tells the server, like the neighbouring display toggles.
 */
public final class ButtonClickListener2 extends ClickListener {

    public SettingsPanel screen;

    public ButtonClickListener2(SettingsPanel screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        SettingsStore.unusedFlagC ^= true;
        GameSender.getInstance().sendPing119();
    }
}
