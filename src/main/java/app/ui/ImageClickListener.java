/*
 * Click handler for a RedDotButton that reports the label of its listener and the title of its
 * owner through GameSender.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ImageClickListener extends ClickListener {

    public RedDotButton owner;

    public ImageClickListener(RedDotButton owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent ev, float x, float y) {
        // The click is ignored unless both the listener and the owner are set.
        if (owner.listener != null && owner.owner != null)
            GameSender.getInstance().sendClick(owner.listener.label, owner.owner.title);
    }
}
