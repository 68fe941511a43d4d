/*
 * Turns a click on its actor into a search on the stored SearchPanel, ignoring the event and click
 * coordinates.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ScreenClickListener4 extends ClickListener {
    public SearchPanel screen;

    public ScreenClickListener4(SearchPanel searchPanel) {
        this.screen = searchPanel;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        SearchPanel.performSearch(this.screen);
    }
}
