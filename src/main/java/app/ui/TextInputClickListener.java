package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Shows the item tooltip for the host screen's materials button when clicked.
 */
public final class TextInputClickListener extends ClickListener {
    public PanelController host;

    public TextInputClickListener(PanelController host) {
        this.host = host;
    }

    @Override
    public final void clicked(InputEvent ev, float x, float y) {
        // Reads the materials button's item at click time, so the tooltip shows whatever item the
        // button holds right now.
        ItemTooltip.getInstance().show(ItemTooltip.BTN_TAKE_OUT_12, host.materialsButton, host.materialsButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT_12);
    }
}
