package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Every click on the server button opens the server list; the event and position are ignored.
 */
public final class ActionClickListener9 extends ClickListener {
    public LoginTable owner;

    public ActionClickListener9(LoginTable state) {
        owner = state;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.skin.showInfo();
    }
}
