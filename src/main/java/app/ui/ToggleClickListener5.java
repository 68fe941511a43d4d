/*
 * Sends a state value through GameSender when its crafting screen is clicked: 0 if the left arrow
 * button is checked, otherwise 1.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener5 extends ClickListener {
    public CraftingScreen owner;
    public ToggleClickListener5(CraftingScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Clicks do nothing while the combine button is disabled.
        if (owner.combineButton.isDisabled()) {
            return;
        }
        GameSender.getInstance().sendSetState(owner.leftArrowButton.isChecked() ? 0 : 1);
    }
}
