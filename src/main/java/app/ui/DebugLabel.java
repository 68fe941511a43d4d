/*
 * Chat panel on the global channel that sends each submitted text as ping 136.
 */
package app.ui;

public final class DebugLabel extends ChatPanel2 {
    public DebugLabel(final Canvas canvas) {
        super(canvas, GameState.globalChat, ChatChannel.GLOBAL);
    }

    @Override
    public final void onResult(String text) {
        GameSender.getInstance().sendPing136(text);
    }
}
