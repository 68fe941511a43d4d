/*
 * On click, opens the shared tooltip with the card's product description and two actions, buy-many
 * and buy, both aimed at the card's product.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class MenuClickListener5 extends ClickListener {

	public ProductCardView target;

   public MenuClickListener5(ProductCardView view) {
      this.target = view;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      // The static buttons are pointed at this card's product on each click, before the tooltip is
      // shown.
      ItemTooltip.getInstance().showDescription(this.target, this.target.product.tint, 3, new TargetHandler[]{ItemTooltip.BTN_BUY_MANY.setTarget(this.target.product), ItemTooltip.BTN_BUY.setTarget(this.target.product)});
   }
}
