package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class DonateGoldClickListener extends ClickListener {
    public MenuScreen screen;

    public DonateGoldClickListener(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float i, float y) {
        // Opens the gold donation prompt with 1L and GameState.gold as its numeric
        // arguments; LongEventListener receives the result.
        InputDialog.getInstance().showInput("Nhập số vàng cống nạp vào bang!", null, 1L, GameState.gold, new LongEventListener(this));
    }
}
