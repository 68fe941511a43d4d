/*
 * Click listener bound to one history screen; each click asks that screen's game to select 3, and
 * the event and click coordinates are not read.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SpeedUpClickListener extends ClickListener
{

    public HistoryScreen screen;

    public SpeedUpClickListener(final HistoryScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(final InputEvent inputEvent, final float n, final float n2) {
        final HistoryScreen screen = this.screen;
        screen.game.select(3);
    }

}
