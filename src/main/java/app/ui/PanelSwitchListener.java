/*
 * Click handler for a tab-like button. When the button is enabled, it hides every child of the
 * group, shows its own panel, and calls onAttach then onScroll with the frame's delta time. It
 * then re-enables every Button in the table and disables the clicked one, so the disabled button
 * marks the current panel and ignores repeat clicks.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

public final class PanelSwitchListener extends ClickListener {
   public LabelButton5 button;
   public Group group;
   public LabelRenderer panel;
   public Table table;

   public PanelSwitchListener(LabelButton5 button, Group group, LabelRenderer panel, Table table) {
      this.button = button;
      this.group = group;
      this.panel = panel;
      this.table = table;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      if(!this.button.isDisabled()) {
         Array.ArrayIterator<Actor> panelIterator = this.group.getChildren().iterator();

         while(panelIterator.hasNext()) {
            panelIterator.next().setVisible(false);
         }

         this.panel.setVisible(true);
         this.panel.onAttach();
         this.panel.onScroll(Gdx.graphics.getDeltaTime());
         Array.ArrayIterator<Actor> buttonIterator = this.table.getChildren().iterator();

         while(buttonIterator.hasNext()) {
            Actor actor = buttonIterator.next();
            if(actor instanceof Button) {
               ((Button)actor).setDisabled(false);
            }
         }

         // This comes after the re-enable loop, which would otherwise undo it when this button is
         // one of the table's children.
         this.button.setDisabled(true);
      }
   }
}
