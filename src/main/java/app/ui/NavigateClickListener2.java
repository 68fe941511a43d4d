/*
 * Click handler that sends a ping through the game app's services on every click.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class NavigateClickListener2 extends ClickListener {
    public ProgressBarActor target;

    public NavigateClickListener2(ProgressBarActor progressBar) {
        this.target = progressBar;
    }

    /**
     * The event and the click coordinates are ignored, so each click sends the same ping.
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        GameApp.instance.getServices().sendPing8();
    }

}
