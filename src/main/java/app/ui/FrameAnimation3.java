/*
 * Plays a fixed list of texture ids as a timed animation. advance steps frameIndex once
 * frameDuration has passed since lastFrameTime, onTouch draws the current frame, and release
 * returns the item to one of two shared pools chosen by the pooled flag, then rewinds it.
 */
package app.ui;

public final class FrameAnimation3 extends Item {
	/**
	 * Both tables share their first ten entries and differ only in the last five.
	 */
	public static final int[] idleFrames = {
		0x287f, 0x2880, 0x2881, 0x2882, 0x2883,
		0, 0, 0, 0, 0,
		0x2884, 0x2885, 0x2886, 0x2887, 0x2888,
	};

	public static final int[] activeFrames = {
		0x287f, 0x2880, 0x2881, 0x2882, 0x2883,
		0, 0, 0, 0, 0,
		0x2889, 0x288a, 0x288b, 0x288c, 0x288d,
	};

	public static ListenerPool2 framePool = new ListenerPool2();
	public static ConvertItemPool fallbackPool = new ConvertItemPool();

	public int[] frames;
	public boolean pooled;

	public int frameIndex;
	public int frameDuration = 45;

	public long lastFrameTime;

	public FrameAnimation3(int[] frames, boolean pooled) {
		this.frames = frames;
		this.pooled = pooled;

		this.lastFrameTime = System.currentTimeMillis();
	}

	@Override
	public void advance() {
		if (GameUtils.hasElapsed(lastFrameTime, frameDuration)) {
			lastFrameTime = System.currentTimeMillis();

			// With 15 entries, disabled is set when frameIndex reaches 14, so the final frame can
			// still be drawn.
			if (++frameIndex == frames.length - 1) {
				disabled = true;
			}
		}
	}

	@Override
	public void release() {
		(pooled ? framePool : fallbackPool).free(this);

		disabled = false;

		frameIndex = 0;
	}

	@Override
	public void onTouch(Canvas canvas, float x, float y) {
		canvas.drawSpriteAt(
				CachedTextureRegion.getById(frames[frameIndex]),
				x,
				y,
				0f,
				Tier.A_5);
	}

	// Overload that delegates to the main constructor; the byte argument is ignored.
	public FrameAnimation3(int[] frames, boolean pooled, byte marker) {
		this(frames, pooled);
	}
}
