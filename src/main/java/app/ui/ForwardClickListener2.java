/*
 * Sends ping 91 with the profile dialog's avatar index each time the listener's actor is clicked.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ForwardClickListener2 extends ClickListener {

    public ProfileDialog profile;

    public ForwardClickListener2(ProfileDialog profileDialog) {
        this.profile = profileDialog;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        // The index is read at click time, so it reflects the avatar set at that moment.
        GameSender.getInstance().sendPing91(this.profile.avatar.index);
    }
}
