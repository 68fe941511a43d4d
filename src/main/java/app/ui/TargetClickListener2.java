/*
 * Hides the dialog that the app's services report as open, then tells GameSender to start its
 * connection; the panel passed in is only stored.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class TargetClickListener2 extends ClickListener {
    public SettingsPanel2 panel;

    public TargetClickListener2(SettingsPanel2 parent) {
        panel = parent;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        ((PopupDialog) GameApp.instance.getServices().getOpenDialog()).hide();

        GameSender.getInstance().initConnection();
    }
}
