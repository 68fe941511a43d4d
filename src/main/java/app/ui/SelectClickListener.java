/*
 * Click handler for a chat panel that selects entry 0 of the panel's channel control on every
 * click, regardless of the current selection.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SelectClickListener extends ClickListener {

    public ChatPanel owner;

    public SelectClickListener(ChatPanel owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.channel.select(0);
    }
}
