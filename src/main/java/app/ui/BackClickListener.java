package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class BackClickListener extends ClickListener {

    public ViewState owner;

    public BackClickListener(ViewState owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Steps back through the static helper, using the ViewState given at construction.
        ViewState.previousMode(owner);
    }
}
