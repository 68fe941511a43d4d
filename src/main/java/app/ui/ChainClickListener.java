package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

// ClickListener that runs the panel's send action, then drops the keyboard focus as Enter does
public final class ChainClickListener extends ClickListener {
    public ChatPanel4 target;

    public ChainClickListener(ChatPanel4 target) {
        this.target = target;
    }

    /**
     * After the send action the field loses the keyboard focus, as after Enter (EnterKeyListener3).
     */
    public final void clicked(InputEvent event, float x, float y) {
        ChatPanel4.sendMessage(this.target);
        GameApp
                .instance
                .getServices()
                .getScreen()
                .resetView();
    }
}
