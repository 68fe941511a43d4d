/*
 * A libGDX Pool that builds IconButton actors for the owning SellItemPanel. Each new button gets a
 * click listener tied to this pool and joins one shared ButtonGroup.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class ItemPool extends Pool {
    public final SellItemPanel owner;
    public ButtonGroup buttonGroup;

    public ItemPool(SellItemPanel sellItemPanel) {
        super();

        this.buttonGroup = new ButtonGroup<>();
        this.owner = sellItemPanel;
    }

    @Override
    public final Object newObject() {
        IconButton frame = new IconButton(this.owner.screen);
        frame.addListener(new ParentClickListener(this, frame));
        // Every button the pool ever creates joins this one group, so the group's check limits
        // apply across all pooled buttons at once.
        this.buttonGroup.add(frame);
        return frame;
    }
}
