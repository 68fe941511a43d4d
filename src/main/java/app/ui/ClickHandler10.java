/*
 * Click listener that makes the target panel's screen select index 0.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickHandler10 extends ClickListener {
   public ItemListPanel10 target;

   public ClickHandler10(ItemListPanel10 itemPanel) {
      this.target = itemPanel;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      // Position and event are ignored, so a click anywhere on the actor has the same effect.
      this.target.screen.select(0);
   }
}
