/*
 * When clicked, parses the dialog's payload as an integer, sends it through GameSender, and then
 * hides the dialog.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class TabClickListener extends ClickListener {
   public RequestDialog tab;

   public TabClickListener(RequestDialog tab) {
      this.tab = tab;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      // A non-numeric payload throws here, so the dialog stays visible.
      GameSender.getInstance().sendPing99(Integer.parseInt(this.tab.payload.toString()));
      this.tab.setVisible(false);
   }
}
