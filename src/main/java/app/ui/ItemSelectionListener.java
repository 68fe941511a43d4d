/*
 * Handles a result callback by sending the stored index together with the chosen action string
 * through the game sender.
 */
package app.ui;

public final class ItemSelectionListener implements ResultCallback {
    public MessageHandler item;
    public int index;

    public ItemSelectionListener(MessageHandler item, int index) {
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onResult(String action, Object obj) {
        GameSender.getInstance().sendPing103(this.index, action);
    }
}
