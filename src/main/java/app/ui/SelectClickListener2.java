/*
 * Click handler that sends the owning AreaButton's region index through GameSender.sendSetFlag.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SelectClickListener2 extends ClickListener {
    public AreaButton owner;

    public SelectClickListener2(AreaButton button) {
        owner = button;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // A button with no region sends nothing, which avoids dereferencing null.
        if (owner.region == null)
            return;
        GameSender.getInstance().sendSetFlag(owner.region.index);
    }
}
