/*
 * Grows a background image around its position and fades it out. After the interval, each act call
 * applies and clears the queued bullets and raises scale by one. Once scale reaches 50,
 * fadeRemaining drops by delta until it hits zero and the effect schedules its removal; onInput
 * draws the image at that scale and alpha.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class PulseEffect2 extends PhysicsEntity {

	
	public float scale;
	
	public float elapsed;
	
	public float interval2;
	public float fadeRemaining = 1;

	public CachedTextureRegion background;

	public Array<Bullet> pending = new Array<>();
	public PulseEffect2(GameScreen2 host) {
	}

	
	@Override
	public final void act (float delta) {
		// elapsed is never reset, so once the interval has passed every later frame runs the rest.
		if( (elapsed+=delta) < interval2)
			return;
			
		if(!pending.isEmpty()) {
			for(Bullet i : pending) {
				i.apply(this);
			}
			pending.clear();
		}
		// Fading starts only when scale is at least 50, so the first 49 steps only grow the image.
		if( (scale += 1) >= 50 && (fadeRemaining -= delta) <= 0 ) {
			fadeRemaining = 0;
			scheduleRemoval();
		}
	}
	
	// the argument is ignored; the interval is always 0.2
	public final PulseEffect2 setInterval(float interval) {
		interval2 = .2f;
		return this;
	}
	
	public final void queue(Bullet bullet) {
		pending.add(bullet);
	}
	
	public final void setBackground(int id) {
		this.background = CachedTextureRegion.getById(id);
	}
	
	@Override
	public final void onInput(Canvas canvas) {
		if(background == null) {
			return;
		}
		
		float width = background.getWidth()*scale;
		float height = background.getHeight()*scale;
		
		canvas.setColorRgba(1, 1, 1, fadeRemaining);
		canvas.drawSpriteRelative(background, getPosition2().x, getPosition2().y,
				width, height, 0, Tier.CENTER);
		// Resets the tint so later draws are not faded.
		canvas.resetColor();
	}
}
