/*
 * Routes clicks on a GemInlayScreen to the shared ItemTooltip handler.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SceneClickListener extends ClickListener {
    public GemInlayScreen scene;

    public SceneClickListener(GemInlayScreen scene) {
        this.scene = scene;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The item is read when the click happens, so the handler gets what the equip button holds
        // at that moment.
        ItemTooltip.getInstance().handleItemTap(ItemTooltip.BTN_TAKE_OUT_17, scene.equipButton, scene.equipButton.getItem(),
                3, ItemTooltip.BTN_TAKE_OUT_17);
    }
}
