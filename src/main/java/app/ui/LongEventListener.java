package app.ui;

public final class LongEventListener implements ResultCallback {
	public DonateGoldClickListener owner;

	public LongEventListener(final DonateGoldClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(String value, final Object o) {

		// Text that is not a valid long sends nothing; every exception, including from sendGold,
		// is swallowed.
		try {
			GameSender sender = GameSender.getInstance();
			sender.sendGold(Long
					.parseLong(value));
		} catch (Exception ignored) {
		}
	}
}
