/*
 * Panel holding three icon buttons over a nine-patch background, which slides to slideY - 70 to
 * show and back to slideY to hide. slideOut also resets a timer, and tick hides the panel once
 * that timer passes threshold. open, close and isOpen forward to slideOut, slideIn and isShown.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public final class SlidingPanel extends GameView {
   public NinePatchCache thumbnail = NinePatchCache.getUniform("mainimg/95", 12);
   /**
    * This is the number of seconds the panel stays shown before tick hides it. With 5 and ticks of
    * 0.016 s, it closes on the 313th tick.
    */
   public float threshold = 5.0F;
   public float elapsed;
   public boolean visible;

   public SlidingPanel(Canvas drawer) {
      super(drawer);
      this.add(new IconButton2(this.owner, 0, this)).expand().fill().pad(5.0F).uniform().row();
      this.add(new IconButton2(this.owner, 2, this)).expand().fill().pad(5.0F).uniform().row();
      this.add(new IconButton2(this.owner, 3, this)).expand().fill().pad(5.0F).uniform().row();
   }

   public final boolean isShown() {
      return this.visible;
   }

   /** The side bar's toggle (ToggleClickListener14) reads these. */
   public final boolean isOpen() {
      return isShown();
   }

   public final void open() {
      slideOut();
   }

   public final void close() {
      slideIn();
   }

   public final void tick(float delta) {
      if (this.visible) {
         // elapsed only grows while the panel is shown, and slideOut zeroes it, so each opening
         // gets the full threshold.
         this.elapsed += delta;
         if (this.elapsed >= this.threshold) {
            this.slideIn();
         }
      }
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      // The background is drawn before super.draw, so the buttons appear on top of it.
      this.owner.drawNinePatch(this.thumbnail.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
      super.draw(batch, parentAlpha);
   }

   public final void slideIn() {
      // Clearing actions cancels a slide still in progress, so two moves never run at once.
      this.clearActions();
      this.addAction(Actions.sequence(Actions.moveToAligned(450.0F, GameScreen.slideY, 12, 0.5F, Interpolation.swingIn)));
      // visible changes at once rather than when the 0.5 s move ends, so isShown reports the
      // target state during the animation.
      this.visible = false;
   }

   public final void slideOut() {
      this.clearActions();
      this.addAction(Actions.sequence(Actions.moveToAligned(450.0F, GameScreen.slideY - 70, 10, 0.5F, Interpolation.swingOut)));
      this.elapsed = 0.0F;
      this.visible = true;
   }
}
