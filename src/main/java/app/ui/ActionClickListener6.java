/*
 * Click listener that shows details for the item held by a status panel, through the owner of the
 * button pool.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener6 extends ClickListener {
    public ButtonItemPool parent;
    public StatusPanel2 player;

    public ActionClickListener6(ButtonItemPool pool, StatusPanel2 player) {
        this.parent = pool;
        this.player = player;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The item is read on each click, so it reflects whatever the panel holds at that moment.
        this.parent.owner.showDetail(this.player.item);
    }
}
