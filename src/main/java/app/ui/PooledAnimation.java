/*
 * Pooled widget that plays a fixed ten-frame sprite sequence over an entity, advancing one frame
 * each time frameDelay milliseconds pass and detaching itself after the last frame. Attaching to a
 * layer-1 entity marks it as charging and disables its physics body, and detaching reverses both.
 * onInput draws the current frame centred on the entity, mirrored when it faces left, and
 * releaseResources returns the widget to the shared pool.
 */
package app.ui;

public final class PooledAnimation extends BaseWidget {
	
	public static final ElementPool3 pool = new ElementPool3();
	
	public static final int[] frameIds = new int[] {
		15647, 15648, 15649, 15650, 15651, 15652, 15653, 15654, 15655, 15656
	};
	
	public int frameDelay;
	public int frameIndex;
	public long lastTime;
	
	
	public PooledAnimation() {
		frameDelay = 50;
	}
	
	
	@Override
	public void act(final float delta) {
		if (GameUtils.hasElapsed(lastTime, frameDelay)) {
			lastTime = System.currentTimeMillis();
			
			// With ten frames the index runs 0 to 9, so the tenth advance wraps it to 0 and ends
			// the animation after one pass.
			if (++frameIndex > (frameIds.length - 1)) {
				frameIndex = 0;
				detach();
			}
		}
	}
	
	
	@Override
	public void detach() {
		if (current.layer == 1) {
			final Saiyan p = (Saiyan)current;
			
			p.charging = false;
			p.getPhysicsBody().enabled = true;
		}
		
		super.detach();
	}
	
	
	@Override
	public BaseWidget attach(final Entity target) {
		if (target.layer == 1) {
			final Saiyan p = (Saiyan)target;
			
			p.charging = true;
			p.getPhysicsBody().enabled = false;
		}
		
		lastTime = System.currentTimeMillis();
		
		return super.attach(target);
	}
	
	
	@Override
	public void releaseResources() {
		pool.free(this);
	}
	
	
	@Override
	public void onInput(final Canvas canvas) {
		final CachedTextureRegion frame = CachedTextureRegion.getById(frameIds[frameIndex]);
		
		final float frameX = current.getPosition2().x;
		final float frameY = current.getPosition2().y;
		
		frame.setFlipX(current.facingLeft);
		canvas.drawSpriteAligned(frame, frameX, frameY, 0f, Tier.CENTER);
		frame.resetFlip();
	}
	
}
