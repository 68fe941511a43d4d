package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.concurrent.TimeUnit;

public final class ItemClickListener extends ClickListener {

    public final ItemScreen cart;


    public ItemClickListener(ItemScreen cart) {
        this.cart = cart;
    }

    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        // With nothing pending, the click does nothing: no connection is opened and no runner is
        // scheduled.
        if (this.cart.pendingItems.size == 0) {
            return;
        }

        // Show the source's download progress and open the connection before the runner is scheduled,
        // so it never starts first.
        this.cart.source.showSplash();
        GameSender.getInstance().initConnection();
        TaskScheduler.schedule(new PendingQueueRunner(this), 0L, TimeUnit.MILLISECONDS);
    }
}
