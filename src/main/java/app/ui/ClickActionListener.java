/*
 * Sends a skill status message through GameSender when the owning controller's confirm button is
 * clicked.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickActionListener extends ClickListener {

    public PanelController owner;

    public ClickActionListener(PanelController panelController) {
        this.owner = panelController;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        // The check runs on each click, so a disabled confirm button sends nothing.
        if (!this.owner.confirmButton.isDisabled()) {
            GameSender.getInstance().sendSkillStatus();
        }
    }
}
