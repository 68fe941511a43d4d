/*
 * Click handler for the small-window setting. On desktop it saves the setting and resizes the
 * window; on other platforms it unchecks the panel's box.
 */
package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class WindowModeListener extends ClickListener {
    public SettingsPanel checkBox;
    public WindowModeListener(SettingsPanel checkBox) {
        this.checkBox = checkBox;
    }
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (Gdx.app.getType() != Application.ApplicationType.Desktop) {
            // On non-desktop platforms the option is reverted instead of applied.
            checkBox.smallScreenBox.setChecked(false);
        } else {
            SettingsStore.saveSmallWindows();
            // The setting is read after saving, so the resize follows the stored value.
            boolean isSmall = SettingsStore.isSmallWindows();
            Gdx.graphics.setWindowedMode(isSmall ? 640 : 1280, isSmall ? 360 : 720);
        }
    }
}
