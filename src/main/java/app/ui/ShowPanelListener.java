/*
 * Click listener that switches the mail window from the inbox table to the sent table, then calls
 * onScroll with the current frame delta and showMail with null.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ShowPanelListener extends ClickListener {

    public MailWindow2 screen;

    public ShowPanelListener(MailWindow2 screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        screen.inboxTable.setVisible(false);
        screen.sentTable.setVisible(true);
        screen.onScroll(Gdx.graphics.getDeltaTime());
        screen.showMail(null);
    }
}
