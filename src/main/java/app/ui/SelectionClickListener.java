/*
 * On click, shows an item tooltip anchored to the crafting screen's create button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SelectionClickListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
          // The button's item is read at click time, so the tooltip shows whatever item it
          // currently holds.
          ItemTooltip.getInstance().show(this.target.createButton, this.target.createButton.getItem(), 3);
        }

        public CraftingScreen target;

        public SelectionClickListener(CraftingScreen cs) {
          this.target = cs;
        }
      }
