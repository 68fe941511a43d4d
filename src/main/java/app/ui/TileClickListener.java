/*
 * Click listener that passes its owner to the static GiftCodeScreen.submitCode on every click. The
 * event and click coordinates are ignored.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class TileClickListener extends ClickListener {

    public GiftCodeScreen owner;

    public TileClickListener(GiftCodeScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        GiftCodeScreen.submitCode(owner);
    }
}
