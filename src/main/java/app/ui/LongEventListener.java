package app.ui;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LongEventListener implements ResultCallback {
	public DonateGoldClickListener owner;

	public LongEventListener(final DonateGoldClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(String value, final Object o) {

		// Text that is not a valid long sends nothing; every exception, including from sendGold,
		// is logged.
		try {
			GameSender sender = GameSender.getInstance();
			sender.sendGold(Long
					.parseLong(value));
		} catch (Exception e) {
			Logger.getLogger(LongEventListener.class.getName()).log(Level.WARNING, "Gold transfer failed", e);
		}
	}
}
