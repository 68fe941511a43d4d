/*
 * Runnable that, when run, calls refresh on the target reached through the refresher's callback,
 * so refresher, callback and target must all be non-null.
 */
package app.ui;

public final class RefreshTask2 implements Runnable {
    public Refresher refresher;

    /**
     * Constructs a refresh task.
     */
    public RefreshTask2(final Refresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        this.refresher.callback.target.refresh();
    }
}
