/*
 * Pool that builds item slot buttons for a claim dialog, each with a badge and a tween click
 * listener.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ListItemPool extends Pool {
    public ClaimDialog owner;

    public ListItemPool(ClaimDialog owner) {
        this.owner = owner;
    }

    @Override
    public final Object newObject() {
        ItemSlotButton2 btn = new ItemSlotButton2(this.owner.owner);
        btn.hideCheckMark(false);
        btn.enableBadge(true);
        // The listener is a capture listener, so it sees each event before the button's own
        // listeners do.
        btn.addCaptureListener(new TweenClickListener(this, btn));
        return btn;
    }
}
