/*
 * On click, anchors the shared item tooltip to the merge screen's elixir button, showing whatever
 * item that button currently holds, with the take-out option.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ItemClickListener7 extends ClickListener {
     public GemMergeScreen game;
   
      public ItemClickListener7(GemMergeScreen gemmergescreen) {
         game = gemmergescreen;
      }
   
      @Override
      public final void clicked(InputEvent event, float x, float y) {
         ItemTooltip.getInstance().anchor(ItemTooltip.BTN_TAKE_OUT_14, game.elixirButton, game.elixirButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT_14);
      } 
   }
