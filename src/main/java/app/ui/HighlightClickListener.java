/*
 * Handles presses on a ContentPanel's title. Pressing tints titleLabel red and releasing restores
 * it to white. A completed click opens the shared guild menu by the toggle button, with four
 * player actions bound to the panel's style index.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class HighlightClickListener extends ClickListener {

    public ContentPanel target;

    public HighlightClickListener(ContentPanel panel) {
        target = panel;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        // With no style there is no player index, so the click does nothing, though press and
        // release still recolor the label.
        if (target.style == null) {
            return;
        }
        final GuildMenuWindow2 menuWindow = GuildMenuWindow2.getInstance();
        // Opens the menu just below the toggle button
        menuWindow.showMenu(target.toggleButton, 0, -target.toggleButton.getHeight(),
                GuildMenuWindow2.viewInfo.forPlayer(target.style.index),
                GuildMenuWindow2.privateChat.forPlayer(target.style.index),
                GuildMenuWindow2.addFriend.forPlayer(target.style.index),
                GuildMenuWindow2.inviteToGuild.forPlayer(target.style.index));
    }

    @Override
    public final boolean touchDown(InputEvent inputEvent, float f, float f2, int n, int n2) {
        this.target.titleLabel.setColor(Color.RED);
        return super.touchDown(inputEvent, f, f2, n, n2);
    }

    @Override
    public final void touchUp(InputEvent inputEvent, float f, float f2, int n, int n2) {
        // This runs on any release, including after dragging off the title, so the red tint never
        // sticks when no click fires.
        this.target.titleLabel.setColor(Color.WHITE);
        super.touchUp(inputEvent, f, f2, n, n2);
    }
}
