/*
 * Click listener that hides the menu dialog given at construction each time a click lands on the
 * actor it is attached to.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class HideOnClickListener extends ClickListener {

    public MenuDialog target;

    public HideOnClickListener(MenuDialog host) {
        this.target = host;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        target.setVisible(false);
    }
}
