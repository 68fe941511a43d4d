/*
 * Only on desktop applications, a click copies the owning KeyBindingWidget's binding into the
 * static SettingsStore.defaultState, which every reader of that field shares. On other platforms
 * the click does nothing.
 */
package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class DesktopClickHandler extends ClickListener {
    public KeyBindingWidget owner;

    public DesktopClickHandler(KeyBindingWidget owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (Gdx.app.getType() != Application.ApplicationType.Desktop) {
            return;
        }
        SettingsStore.defaultState = this.owner.binding;
    }
}
