package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener that shows the backdrop and hides the panel, unless the backdrop is already visible.
 */
public final class PanelToggleListener extends ClickListener {

    public CostumeShopPage page;

    public PanelToggleListener(CostumeShopPage page) {
        this.page = page;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Clicks while the backdrop is showing do nothing, so the one-frame advance and hiding the
        // panel run once per reveal.
        if (page.backdrop.isVisible()) {
            return;
        }
        page.backdrop.setVisible(true);
        page.backdrop.onScroll(Gdx.graphics.getDeltaTime());
        page.panel.setVisible(false);
    }
}
