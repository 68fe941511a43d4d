/*
 * Click listener that resets the given NoticePanel's elapsed value to zero on each click, through
 * NoticePanel's static helper.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class TransmuteClickListener extends ClickListener {
    public app.ui.NoticePanel game;

    public TransmuteClickListener(app.ui.NoticePanel game) {
        this.game = game;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        app.ui.NoticePanel.resetElapsed(this.game, 0.0F);
    }
}
