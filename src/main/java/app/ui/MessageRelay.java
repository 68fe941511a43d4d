package app.ui;

/**
 * Forwards each result key to the game sender.
 */
public final class MessageRelay implements ResultCallback {

	public SloganButtonListener bus;

	public MessageRelay(SloganButtonListener bus) {
		this.bus = bus;
	}

	@Override
	public final void onResult(String key, Object data) {
		// The data argument is ignored; only the key is sent.
		GameSender.getInstance().sendWhisper(key);
	}

}
