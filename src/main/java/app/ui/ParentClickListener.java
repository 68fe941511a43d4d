/*
 * Sends a clicked IconButton's caption to the owner of the ItemPool given at construction, through
 * setItem.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ParentClickListener extends ClickListener {

    public IconButton handler;
    public ItemPool parent;

    public ParentClickListener(ItemPool parent, IconButton handler) {
        this.parent = parent;
        this.handler = handler;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The caption is read when the click happens, so its value at that moment is what gets
        // sent.
        this.parent.owner.setItem(this.handler.caption);
    }
}
