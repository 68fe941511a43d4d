/*
 * Paints a nine-patch from the entry's skin across this view's bounds at tier A_7. It then calls
 * the superclass draw, so the view's own content lands on top.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ServerEntryWidget extends GameView {
   public RandomRewardPanel entry;
   public ServerEntryWidget(RandomRewardPanel e, Canvas c) {
      super(c);
      entry = e;
   }
   @Override
   public final void draw(Batch batch, float parentAlpha) {
      owner.drawNinePatch(entry.skin.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
      super.draw(batch, parentAlpha);
   }
}
