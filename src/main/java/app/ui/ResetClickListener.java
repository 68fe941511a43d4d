/*
 * Click listener that calls SettingsStore.applyEnvChange on every click, ignoring the click
 * position.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ResetClickListener extends ClickListener {

    public ControlsPanel host;

    public ResetClickListener(ControlsPanel controlsPanel)
    {
        this.host = controlsPanel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        SettingsStore.applyEnvChange();
    }
}
