package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

// ClickListener that runs the panel's send action, then flushes the session queue
public final class ChainClickListener extends ClickListener {
    public ChatPanel4 target;

    public ChainClickListener(ChatPanel4 target) {
        this.target = target;
    }

    /**
     * The queue is flushed after the send action, so anything that action queued goes out on this
     * click.
     */
    public final void clicked(InputEvent event, float x, float y) {
        ChatPanel4.sendMessage(this.target);
        GameApp
                .instance
                .getServices()
                .getScreen()
                .sendPing8()
                .flush();
    }
}
