/*
 * Pooled ten-frame animation drawn beside the current player. act advances frameIndex every 50 ms,
 * and each index picks a region id from intervals. Once frameIndex passes the last index, finish
 * puts a layer-1 player into the air or ground throw mode and may attach a trail. releaseResources
 * resets the frame and returns the object to POOL.
 */
package app.ui;

public final class PooledEffect3 extends BaseWidget {
	public static MessagePool POOL = new MessagePool();

	public static final int[] intervals = { 197, 198, 199, 200, 201, 202, 203, 204, 205, 206 };

	public int frameIndex;
	public final int maxFrames;

	public long lastUpdateTime;

	public PooledEffect3() {
		this.maxFrames = 50;
	}

	@Override
	public final void act(float delta) {
		if (GameUtils.hasElapsed(this.lastUpdateTime, 50)) {
			this.lastUpdateTime = System.currentTimeMillis();
			// Pre-increment: the step from 9 to 10 exceeds the last index 9 and triggers finish.
			if (++this.frameIndex > intervals.length - 1) {
				this.finish();
			}
		}
	}

	@Override
	public final void finish() {
		// Only layer 1 is treated as a Saiyan, so the cast depends on this check.
		if (current != null && current.layer == 1) {
			Saiyan player = (Saiyan) current;
			current.setMode(player.gravityOff ? EffectType.KAMEJOKO_THROW_AIR : EffectType.KAMEJOKO_THROW);
			// A trail is obtained from its pool and attached only when the aura's soundDuration is
			// non-empty.
			if (!player.aura.soundDuration.isEmpty()) {
				TrailEffect trailEffect = (TrailEffect) TrailEffect.pool.obtain();
				trailEffect.attach(current);
				current.addChildren(trailEffect);
			}
		}
		super.finish();
	}

	@Override
	public final void releaseResources() {
		// The frame is reset before freeing, so a reused instance starts at the first frame.
		this.frameIndex = 0;
		POOL.free(this);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// Hidden players are not drawn
		if (current != null && (current.layer != 1 || !((Saiyan) current).charging)) {
			CachedTextureRegion region = CachedTextureRegion.getById(intervals[this.frameIndex]);
			float x = current.getPosition2().x;
			// The sprite sits 0.15 to the side opposite the facing: x - 0.15 when facing right, x
			// + 0.15 when facing left.
			canvas.drawSpriteAligned(region, x + ((!current.facingLeft ? -1 : 1) * 0.15f),
					current.getPosition2().y - 0.3f, 0, Tier.A_5);
		}
	}

}
