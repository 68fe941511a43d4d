/*
 * Forwards each completed click on its actor to owner.owner2.showDisclaimer(), holding only the
 * panel reference given at construction.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ProductClickListener extends ClickListener {
    public ServerListPanel owner;

    public ProductClickListener(ServerListPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.owner2.showDisclaimer();
    }
}
