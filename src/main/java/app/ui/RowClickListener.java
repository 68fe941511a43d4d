package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class RowClickListener extends ClickListener {
    public CooldownButton2 row;

    public RowClickListener(CooldownButton2 row) {
        this.row = row;
    }

    /**
     * Reads row.timer at click time, so the notice shows the row's current entry.
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        NoticePanel.show(
                row,
                row.timer
        );
    }
}
