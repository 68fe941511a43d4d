/*
 * Forwards each scene2d change event to the panel's onScroll, passing the last frame's delta time
 * in seconds.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public final class DeltaTimeListener extends ChangeListener {
    public FilterPanel screen;

    public DeltaTimeListener(FilterPanel screen) {
        this.screen = screen;
    }

    @Override
    public final void changed(ChangeEvent event, Actor actor) {
        // The event and actor are ignored, so only frame time reaches the panel.
        this.screen.onScroll(Gdx.graphics.getDeltaTime());
    }
}
