/*
 * Click listener holding a GroupSelectDialog reference whose clicked handler is empty, so clicks
 * on it have no effect.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class NoOpClickListener extends ClickListener {

   public GroupSelectDialog target;

   public NoOpClickListener(GroupSelectDialog target) {
      this.target = target;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {}
}
