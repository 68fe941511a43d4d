/*
 * Pooled widget that plays a 15-frame sprite animation once, drawn 0.2 below its owner's position.
 * It advances one frame every 80 ms and detaches after the last frame. releaseResources clears the
 * timer and returns the instance to the shared pool.
 */
package app.ui;

public final class FrameAnimation4 extends BaseWidget {

	public int frameIndex;
	public int frameDuration = 80;
	public long lastFrameTime;

	public static final int[] frameIds = { 10575, //
			10576, //
			10577, //
			10578, //
			10579, //
			10580, //
			10581, //
			10582, //
			10583, //
			10584, //
			10585, //
			10586, //
			10587, //
			10588, //
			10589
	};

	@Override
	public final void act(float delta) {
		// Zero means the clock has not started yet, so the first frame gets a full duration.
		if (lastFrameTime == 0) {
			lastFrameTime = System.currentTimeMillis();
		}
		if (GameUtils.hasElapsed(lastFrameTime, frameDuration)) {
			lastFrameTime = System.currentTimeMillis();

			frameIndex++;
			// After the last frame (index 14), wrap to 0 and detach, so the animation plays only
			// once.
			if (frameIndex > frameIds.length - 1) {
				frameIndex = 0;
				detach();
			}
		}
	}

	@Override
	public final void detach() {
		super.detach();
		frameIndex = 0;
	}

	@Override
	public final void onInput(Canvas canvas) {
		// Not drawn while the owner is a blocked player in state 1
		if (current != null && (current.layer != 1 || !((Saiyan) current).charging)) {

			final CachedTextureRegion sprite = CachedTextureRegion.getById(frameIds[frameIndex]);
			canvas.drawSpriteAligned(sprite, current.getPosition2().x, current.getPosition2().y - 0.2f, 0, Tier.A_5);

		}
	}

	@Override
	public final void releaseResources() {
		lastFrameTime = 0;
		pool.free(this);
	}

	public static EntityPool pool = new EntityPool();

}
