package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ReadButtonListener extends ClickListener {
    public MainMenu chapter;

    public ReadButtonListener(MainMenu chapter) {
        this.chapter = chapter;
    }

    /**
     * Any click opens or closes the mail window, whose unread mails the badge counts; the event and
     * coordinates are not read.
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        DialogRegistry.toggle(7);
    }
}
