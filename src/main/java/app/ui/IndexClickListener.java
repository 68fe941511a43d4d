/*
 * Click listener that makes the item info panel's model select entry 0.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class IndexClickListener extends ClickListener {

    public ItemInfoPanel2 panel;

    public IndexClickListener(ItemInfoPanel2 itemInfoPanel) {
        panel =itemInfoPanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The index is always 0, and the event and coordinates are ignored.
        panel.model.select(0);
    }

}
