package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ItemClickListener2 extends ClickListener{

    public ItemScreen screen;

    public ItemClickListener2(ItemScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Any click on the bound actor (the cancel button) returns the source to the login panel.
        this.screen.source.showDisclaimer();
    }
}
