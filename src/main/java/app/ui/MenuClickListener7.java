package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class MenuClickListener7 extends ClickListener {

    public MainMenu owner;

    public MenuClickListener7(MainMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Each click sends the party request first, then the ping, and calls flush() on what
        // sendPing8 returns.
        GameSender sender = GameSender.getInstance();
        sender.sendRequestParty();

        GameScreen2 services = GameApp.instance.getServices();
        services.sendPing8().flush();
    }
}
