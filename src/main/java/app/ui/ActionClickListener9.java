package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Every click is forwarded to the owner's loginTable; the event and position are ignored.
 */
public final class ActionClickListener9 extends ClickListener {
    public GameState owner;

    public ActionClickListener9(GameState state) {
        owner = state;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.loginTable.onClick();
    }
}
