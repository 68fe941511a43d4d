/*
 * On click, sends ping 62 with the left-arrow button's state, but only while the screen's
 * combine-all button is enabled.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CheckClickListener extends ClickListener {
    public CraftingScreen screen;

    public CheckClickListener(CraftingScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (this.screen.combineAllButton.isDisabled()) {
            return;
        }
        // A checked left arrow sends 0; unchecked sends 1.
        GameSender.getInstance().sendPing62(this.screen.leftArrowButton.isChecked() ? 0 : 1);
    }
}
