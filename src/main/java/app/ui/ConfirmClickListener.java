/*
 * Click listener that passes the screen's owner and its bound toggle button to
 * SkillDialog.selectItem on each click.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ConfirmClickListener extends ClickListener {
    public ItemPool5 screen;
    public ToggleImageButton2 button;

    public ConfirmClickListener(ItemPool5 screen, ToggleImageButton2 button) {
        this.screen = screen;
        this.button = button;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The owner is read at click time, so later owner changes are picked up.
        SkillDialog.selectItem(screen.owner, button);
    }
}
