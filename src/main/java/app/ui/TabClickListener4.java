/*
 * Shows the item tooltip on each click, for the owning craft dialog's create button and that
 * button's item, passing 3 as the last argument.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class TabClickListener4 extends ClickListener {
    public CraftDialog owner;

    public TabClickListener4(CraftDialog ownr) {
        this.owner = ownr;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        ItemTooltip.getInstance().showTooltip(this.owner.createButton, this.owner.createButton.getItem(), 3);
    }
}
