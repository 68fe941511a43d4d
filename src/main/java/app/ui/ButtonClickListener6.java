/*
 * Sends sendPing67 through the GameSender singleton when the merge panel's merge button is
 * clicked.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener6 extends ClickListener {

    public MergePanel panel;

    public ButtonClickListener6(MergePanel mergePanel) {
        panel = mergePanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The button's state is checked at click time, so clicks on a disabled merge button send
        // nothing.
        if(!panel.mergeButton.isDisabled()) {
            GameSender.getInstance().sendPing67();
        }
    }

}
