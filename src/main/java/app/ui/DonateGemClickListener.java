package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class DonateGemClickListener extends ClickListener {
    public MenuScreen screen;

    public DonateGemClickListener(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float i, float y) {
        // Opens the gem donation prompt with 1L and GameState.gems as its numeric
        // arguments; ValueListener receives the result.
        InputDialog.getInstance().showInput("Nhập số ngọc cống nạp vào bang!", null, 1L, GameState.gems, new ValueListener(this));
    }
}
