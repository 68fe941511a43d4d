/*
 * Result callback that sends each action string, tagged with the index given at construction,
 * through GameSender as ping 103.
 */
package app.ui;

public final class MessageForwarder implements ResultCallback {

	public int index;
	public MessageHandler parent;

	public MessageForwarder(final MessageHandler parent, final int index) {
		this.parent = parent;
		this.index = index;
	}

	@Override
	public final void onResult(String action, Object value) {
		GameSender.getInstance().sendPing103(index, action);
	}
}
