package app.ui;

public final class LoadingScreen2 extends BaseLayer {
	public ItemScreen game;

	public LoadingScreen2(final ItemScreen game) {
		super();
		this.game = game;
	}

	/**
	 * Both counters accumulate; the label shows the running mapTimestamp total, not this step's
	 * progress.
	 */
	public final void updateProgress(final int progress) {
		GameDataLoader.spawnCounter += progress;
		GameDataLoader.mapTimestamp += progress;

		GameSender.getInstance().sendTextRequest("Đang tải: " + GameUtils.formatThousands(GameDataLoader.mapTimestamp));
	}
}
