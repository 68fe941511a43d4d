/*
 * Click listener that opens the shared item tooltip for the owning gem-merge screen's shard
 * button, showing its current item with BTN_INLAY_STONE passed as both action arguments.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class OpenClickListener extends ClickListener {
   public GemMergeScreen owner;

   public OpenClickListener(GemMergeScreen gemMergeScreen) {
      this.owner = gemMergeScreen;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      ItemTooltip.getInstance()
         .show(
            ItemTooltip.BTN_INLAY_STONE, this.owner.shardButton, this.owner.shardButton.getItem(), 3, ItemTooltip.BTN_INLAY_STONE
         );
   }
}
