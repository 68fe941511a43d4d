/*
 * Click handler that asks the screen's factory to reload one patch button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ReloadClickListener extends ClickListener {
    public EntryPool2 screen;
    public PatchButton panel;

    public ReloadClickListener(EntryPool2 screen, PatchButton panel) {
        this.screen = screen;
        this.panel = panel;
    }

    @Override
    public final void clicked(InputEvent e, float x, float y) {
        // Both fields are read at click time, so replacing either after construction changes what
        // gets reloaded.
        screen.factory.reload(panel);
    }
}
