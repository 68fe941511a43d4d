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
        // Each click sends the request first, then opens or closes the quest window.
        GameSender sender = GameSender.getInstance();
        sender.sendRequestParty();

        DialogRegistry.toggle(19);
    }
}
