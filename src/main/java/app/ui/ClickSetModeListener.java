/*
 * Click handler that asks the ItemTooltip singleton to show targets for this card's product item,
 * passing 3 and the buy-listing button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickSetModeListener extends ClickListener {
    public ProductCard target;
    public ClickSetModeListener(ProductCard toggler) {
        target = toggler;
    }
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The button's own setTarget call retargets it to this product, and its return value is
        // what gets passed.
        ItemTooltip.getInstance().showTargets(
                target,
                target.product.item,
                3,
                ItemTooltip.BTN_BUY_LISTING.setTarget(target.product)
        );
    }
}
