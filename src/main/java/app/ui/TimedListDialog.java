/*
 * Keeps the dialog current through two hooks. onZoom rewrites the caption with the time remaining
 * until the event ends. onScroll rebuilds the list from GameState.timedEventLines each time it
 * runs, returning the old buttons to the pool first.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Lists each entry of GameState.timedEventLines as a pooled button in a scrollable table below the
 * title label.
 */
public final class TimedListDialog extends OptionWidget {
    public ItemPool10 itemPool = new ItemPool10(this);
    public Table itemTable;

    public TimedListDialog(Canvas canvas, String title) {
        super(canvas, title);
        this.label.center();
        this.add(this.label).expandX().height(50.0f).padBottom(20.0f).fill().row();
        Table table = new Table();
        this.itemTable = table;
        table.top().left().pad(5.0f);
        this.add(UiUtils.createScrollPane(this.itemTable, true)).expand().fill();
    }

    @Override
    public final void onZoom(float scrollY) {
        ObjectPacket objectPacket = GameState.inspectedPlayer;
        // The duration runs from the current wall-clock time to GameState.timedEventEnd and is
        // added after a fixed text prefix.
        setCaption("Th\u1eddi gian c\u00f2n l\u1ea1i: " + TimeUtils2.formatDuration(System.currentTimeMillis(), GameState.timedEventEnd));
    }

    @Override
    public final void onScroll(float scrollY) {
        LabelButton2 button;

        // Buttons are returned to the pool before the table is cleared, so a rebuild reuses them
        // instead of creating new ones.
        for (Actor actor : this.itemTable.getChildren()) {
            if (actor instanceof LabelButton2) {
                this.itemPool.free((LabelButton2) actor);
            }
        }
        this.itemTable.clear();
        for (int i = 0; i < GameState.timedEventLines.size; i++) {
            String instruction = (String) GameState.timedEventLines.get(i);
            button = (LabelButton2) this.itemPool.obtain();
            button.setLabel(i, instruction);
            // Every row except the last gets 10 units of bottom padding and a row break. For three
            // lines, only rows 0 and 1 are padded.
            if (i < GameState.timedEventLines.size - 1) {
                this.itemTable.add(button).height(60.0f).expandX().fill().padBottom(10.0f).row();
            } else {
                this.itemTable.add(button).height(60.0f).expandX().fill();
            }
        }
    }
}
