package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class GoldAmountPromptListener extends ClickListener {

    public GridPanel grid;

    public GoldAmountPromptListener(GridPanel footer) {
        this.grid = footer;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The prompt opens only while the offer is not locked. Otherwise the click does nothing.
        if (!this.grid.assets.active) {
            InputDialog.getInstance().showInput("Nhập số vàng bạn muốn giao dịch", null, 0L, Long.MAX_VALUE, new PageLoader(this));
        }
    }
}
