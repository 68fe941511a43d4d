/*
 * Click listener that clears its dialog's selection on every click, whatever the event or click
 * position.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ScreenClickListener3 extends ClickListener {
    public SkillDialog screen;

    public ScreenClickListener3(SkillDialog screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.clearSelection();
    }
}
