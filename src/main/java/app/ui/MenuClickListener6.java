package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class MenuClickListener6 extends ClickListener {
    
    public MainMenu game;
    public MenuClickListener6(MainMenu game) {
        this.game = game;
    }
    
    @Override
    public final void clicked (InputEvent event, float x, float y) {
        // A click sends the ping through the shared GameSender, then opens or closes the guild
        // window, whose join requests the badge watches (as the window's "Yêu cầu" tab does).
        GameSender.getInstance().sendPing90();
        DialogRegistry.toggle(5);
    }
}
