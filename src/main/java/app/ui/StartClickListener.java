/*
 * Click listener that calls SettingsStore.toggleHideEnv once per click. The SettingsPanel passed
 * in is only stored in the owner field.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class StartClickListener extends ClickListener {

    public SettingsPanel owner;

    public StartClickListener(SettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        SettingsStore.toggleHideEnv();
    }
}
