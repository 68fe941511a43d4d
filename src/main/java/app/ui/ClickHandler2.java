/*
 * Click listener that shows the item tooltip for the owning merge panel's create button when that
 * button is clicked.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickHandler2 extends ClickListener {
    public MergePanel owner;
    public ClickHandler2(MergePanel owner){
        this.owner = owner;
    }
    @Override
    public final void clicked (InputEvent event, float x, float y) {
        // The tooltip is anchored at the create button and shows the item that button currently
        // holds.
        ItemTooltip.getInstance().show(owner.createButton,owner.createButton.getItem(),3);
    }
}
