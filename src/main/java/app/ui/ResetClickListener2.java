/*
 * Click listener that sends sendPing79 through the shared GameSender on every click, ignoring the
 * event and its coordinates.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ResetClickListener2 extends ClickListener {
    public GroupScreen screen;

    public ResetClickListener2(GroupScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float i, float y) {
        GameSender.getInstance().sendPing79();
    }
}
