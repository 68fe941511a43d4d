/*
 * Takes the oldest pending item from the owner's cart and starts its download.
 */
package app.ui;

public final class PendingQueueRunner implements Runnable {
    public ItemClickListener owner;

    public PendingQueueRunner(ItemClickListener itemClickListener) {
        this.owner = itemClickListener;
    }

    @Override
    public final void run() {
        // The pending list must be non-empty; removing index 0 takes its head.
        this.owner.cart.downloadItem((ImageFrames) this.owner.cart.pendingItems.removeIndex(0));
    }
}
