package app.ui;

public final class GameplayScreen extends BaseWidget {

	public static final int[] spriteIds = { 211, 212, 213, 214, 215,
			211, 212, 213, 214, 215, };
	public int frameIndex;
	public long lastFrameTime;
	// thời gian delta để tính toán tăng dần
	public int frameInterval = 20;
	public static EntryPool4 pool = new EntryPool4();

	@Override
	public final void act(float delta) {
		// Frames advance at most once per frameInterval, timed against currentTimeMillis.
		if (lastFrameTime == 0) {
			lastFrameTime = System.currentTimeMillis();
		}
		if (GameUtils.hasElapsed(lastFrameTime, frameInterval)) {
			// lấy mốc thời gian
			lastFrameTime = System.currentTimeMillis();
			// tăng index, nếu bằng spriteIds.length - 1 thì kết thúc
			// animation
			if (++frameIndex == spriteIds.length - 1) {
				// With 10 ids, this runs when frameIndex reaches 9, after nine steps.
				detach();
			}
		}
	}

	@Override
	public final void releaseResources() {
		lastFrameTime = 0;
		// Reset before freeing so a reused instance starts at frame 0.
		frameIndex = 0;
		pool.free(this);
	}

	@Override
	public final void onInput(Canvas drawer) {
		// bỏ qua khi tác nhân loại 1 đang tạm dừng
		if (current == null || current.layer == 1
				&& ((Saiyan) current).paused) {
			return;
		}
		// vẽ animation
		drawer.drawSpriteAligned(
				CachedTextureRegion.getById(spriteIds[frameIndex]),
				current.getPosition2().x, current.getPosition2().y, 0,
				Tier.EFFECT);
	}
}
