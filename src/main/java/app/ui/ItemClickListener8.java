/*
 * Click listener that asks the pool's owner to show the data of the row it was built for.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ItemClickListener8 extends ClickListener {
    public ChapterProgressRow screen;
    public ButtonPool4 table;

    public ItemClickListener8(ButtonPool4 actor, ChapterProgressRow itemScreen) {
        table = actor;
        screen = itemScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The row's data is read at click time, so it shows whatever data the row holds then.
        table.owner.showSelection(screen.data);
    }
}
