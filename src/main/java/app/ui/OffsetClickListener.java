package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

// ClickListener that forwards clicks to the panel with y shifted down by 150
public final class OffsetClickListener extends ClickListener {
    public LevelProgressPanel target;

    public OffsetClickListener(LevelProgressPanel target) {
        this.target = target;
    }

    /**
     * Shifts y down by 150 before handing off; a click at y=200 reaches buildLayout as 50.
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        LevelProgressPanel.buildLayout(this.target, x, y - 150.0f);
    }
}
