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
        // A click sends three pings: one through the shared GameSender, then two chained on the
        // session's sender.
        GameSender.getInstance().sendPing90();
        GameApp.instance.getServices().sendPing8().sendPing8();
    }
}
