package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ForwardClickListener extends ClickListener {
    public MainMenu target;
    public ForwardClickListener(MainMenu target) {
        this.target = target;
    }
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Opens or closes the character window (character, bag, skills, disciple); the event and
        // click coordinates are not read.
        DialogRegistry.toggle(2);
    }
}
