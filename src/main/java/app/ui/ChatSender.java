/*
 * Callback that sends the result string as a ping message to the target id stored at construction.
 */
package app.ui;

public final class ChatSender
        implements ResultCallback {
    public MessageHandler panel;
    public int target;

    public ChatSender(MessageHandler panel, int target) {
        this.panel = panel;
        this.target = target;
    }

    @Override
    public final void onResult(String message, Object userData) {
        GameSender.getInstance().sendPing103(this.target, message);
    }
}
