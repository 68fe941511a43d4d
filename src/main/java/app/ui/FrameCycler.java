package app.ui;

/** Cycles through a short sequence of frames, then removes itself */
public final class FrameCycler extends PhysicsEntity {
	
	/** Frame numbers that make up the sequence */ 
	public static final int[] frames = { 49, 50, 51 };

	/** Index of the current frame in the sequence */
	public int frameIndex;
	
	/** System time when this cycler last changed frames */
	public long lastFrameTime;
	
	/** Time to spend on each frame */
	public int frameDuration = 60;
	
	/** Constructor */
	public FrameCycler(GameScreen2 screen) {
	}

	@Override
	public final void act(float delta) {
		if(GameUtils.hasElapsed(lastFrameTime, frameDuration)) {
			lastFrameTime = System.currentTimeMillis();
			// Removal is scheduled on entering the last frame. With 60 ms per frame, frame 49
			// shows at 0 ms, 50 at 60 ms and 51 at 120 ms.
			if(++frameIndex == frames.length -1)
				scheduleRemoval();
		}
	}
	
	@Override
	public final void reset(float x, float y, float manaconsumed) {
		super.reset(x, y, manaconsumed);
		// Restarting the clock here times the first frame from placement.
		lastFrameTime = System.currentTimeMillis();
	}
	
	@Override
	public final void onInput(Canvas g) {
		g.drawSpriteAligned(CachedTextureRegion.getById(frames[frameIndex]),
			getPosition2().x, getPosition2().y, 0f, Tier.A_5);
	}
}
