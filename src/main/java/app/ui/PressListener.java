package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

// InputListener that accepts every touchDown and does nothing else.
public final class PressListener extends InputListener {

    public ItemTooltip owner;

    public PressListener(ItemTooltip owner) {
        this.owner = owner;
    }

    @Override
    public final boolean touchDown(InputEvent evt, float x, float y, int i, int b) {
        return true;
    }
}
