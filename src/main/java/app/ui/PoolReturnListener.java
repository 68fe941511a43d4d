package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A package on the banking top-up page: asks the server for that amount's transfer details (method
 * 0, as the Momo page's TapListener asks with method 1), then shows the details page.
 */
public final class PoolReturnListener extends ClickListener {

    public ButtonPool5 pool;

    public CardPackageButton view;

    public PoolReturnListener(ButtonPool5 pool, CardPackageButton view) {
        this.pool = pool;
        this.view = view;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        GameSender.getInstance().sendPing55(0, view.getCount());
        pool.skin.screen.select(4);
    }
}
