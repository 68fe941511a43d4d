/*
 * Runnable that asks the held network client to reconnect when run.
 */
package app.ui;

public final class RefreshTask3 implements Runnable {
    public NetworkClient list;

    public RefreshTask3(NetworkClient list) {
        this.list = list;
    }

    @Override
    public final void run() {
        NetworkClient.reconnect(this.list);
    }
}
