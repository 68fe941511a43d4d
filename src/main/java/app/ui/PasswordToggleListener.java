/*
 * On each click, flips the owning guild button's flag and copies it into the name field's password
 * mode.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PasswordToggleListener extends ClickListener {

    public GuildButton owner;

    public PasswordToggleListener(GuildButton guildButton) {
        this.owner = guildButton;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        GuildButton guildButton = this.owner;
        // The flag is flipped first, so the field receives the new value and both stay in step.
        boolean z = !guildButton.useUpImage;
        guildButton.useUpImage = z;
        guildButton.nameField.setPasswordMode(z);
    }
}
