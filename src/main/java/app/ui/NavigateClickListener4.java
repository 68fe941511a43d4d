/*
 * On every click, marks the mail window given at construction as read through MailWindow2's static
 * markRead.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class NavigateClickListener4 extends ClickListener {

   public MailWindow2 navigator;

   public NavigateClickListener4(MailWindow2 navigator) {
      this.navigator = navigator;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      MailWindow2.markRead(navigator);
   }

}
