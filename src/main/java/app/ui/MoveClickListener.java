package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** A lucky-wheel ring button: a click shows the item it holds, as the centre button does. */
public final class MoveClickListener extends ClickListener {

    public TileGridScreen owner;
    public CounterButton button;

    public MoveClickListener(TileGridScreen owner, CounterButton button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (button.getCountModel() == null) return;
        ItemTooltip.getInstance().show(button, button.getCountModel(), 3, ItemTooltip.BTN_CLOSE);
    }
}
