/*
 * Switches its MailWindow2 to the inbox view on click: it shows the inbox table and hides the sent
 * one. It then refreshes the window with the frame delta and clears the shown mail.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PanelToggleListener2 extends ClickListener {
  public MailWindow2 owner;

  public PanelToggleListener2(MailWindow2 screenSelect) {
    this.owner = screenSelect;
  }

  @Override
  public final void clicked(InputEvent event, float x, float y) {
    owner.inboxTable.setVisible(true);
    owner.sentTable.setVisible(false);
    owner.onScroll(Gdx.graphics.getDeltaTime());
    owner.showMail(null);
  }
}
