/*
 * Click listener that submits the listing through SellItemPanel.submitListing, passing the panel
 * it holds; event and coordinates are ignored.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SoundButtonClickHandler extends ClickListener {
    public SellItemPanel game;

    public SoundButtonClickHandler(SellItemPanel game) {
        this.game = game;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        SellItemPanel.submitListing(game);
    }
}
