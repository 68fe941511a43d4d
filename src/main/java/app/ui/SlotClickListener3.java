/*
 * Sends sendPing134 through the GameSender singleton each time the listener's actor is clicked;
 * the click position plays no part.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SlotClickListener3 extends ClickListener {

    public AreaButton2 panel;

    public SlotClickListener3(AreaButton2 panel) {
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameSender.getInstance().sendPing134();
    }
}
