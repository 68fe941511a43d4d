/*
 * Click handler for the craft dialog that sends ping 97 with 0 when the previous button is checked
 * and 1 otherwise.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener3 extends ClickListener {

    public CraftDialog owner;

    public ToggleClickListener3(CraftDialog owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // A disabled combine-one button means no request is sent at all.
        if (owner.combineOneButton.isDisabled()) return;
        GameSender.getInstance().sendPing97(owner.prevButton.isChecked() ? 0 : 1);
    }
}
