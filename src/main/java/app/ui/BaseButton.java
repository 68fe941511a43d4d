/*
 * Abstract scene2d button base: every instance is built with one static ButtonStyle shared by all
 * subclasses and keeps the Canvas that subclasses draw through.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public abstract class BaseButton extends Button {
   public static final ButtonStyle sharedStyle = new ButtonStyle();
   public Canvas screen;

   public BaseButton(Canvas screen) {
      super(sharedStyle);
      this.screen = screen;
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);
   }
}
