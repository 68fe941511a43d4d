package app.ui;

import com.badlogic.gdx.Gdx;

public abstract class BaseActor {

   public abstract void update();

   public abstract void onShow();

   public abstract void onTouch(Canvas parent, float x, float y);

   /**
    * When disabled, both steps are skipped. Otherwise update always runs before onTouch.
    */
   public final void act(Canvas parent, float x, float y) {
      if (!this.disabled) {
         Gdx.graphics.getDeltaTime();
         this.update();
         this.onTouch(parent, x, y);
      }
   }

   public boolean disabled;
}
