/*
 * Handles each click on its widget by calling sendPing59 on the shared GameSender instance,
 * keeping the GemInlayPanel it was built for as owner.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class UpgradeClickListener extends ClickListener {
    public GemInlayPanel owner;
    public UpgradeClickListener(GemInlayPanel owner) { this.owner = owner; }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        GameSender.getInstance().sendPing59();
    }
}
