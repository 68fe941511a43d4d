/*
 * Handles a click by sending the button's kind through GameSender when needed, then sliding the
 * given panel in.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClaimClickListener extends ClickListener {
    
    public IconButton2 screen;
    public SlidingPanel item;
    
    public ClaimClickListener(IconButton2 screen, SlidingPanel item) {
        this.screen = screen;
        this.item = item;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The kind is sent only when the player's status differs from it and is not 1; the panel
        // slides in either way.
        if (Saiyan.getPlayer().status != screen.kind && 
                Saiyan.getPlayer().status != 1) {
            GameSender.getInstance().sendPing78(screen.kind);
        }
        item.slideIn();
    }
}
