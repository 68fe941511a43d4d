/*
 * Runs a short frame-timed effect on an attached entity: act advances frameIndex every intervalMs
 * milliseconds and detaches after the last offset, while onInput draws the current frame beside
 * the entity, mirrored to its facing. For a layer-1 entity, act also forwards its first pending
 * aura sound as an effect.
 */
package app.ui;

public final class TimedFlyerActor extends BaseWidget {

	public static final ItemPool3 effectPool = new ItemPool3();

	/**
	 * The array length sets the frame count.
	 */
	public static final int[] offsets = { 
			0, 0, 0, 0 };

	public int intervalMs = 50;
	public long lastTime;
	public int frameIndex;

	@Override
	public final void act(float delta) {
		// hand a pending aura sound over as an effect
		if (current != null && current.layer == 1) {
			Saiyan player = (Saiyan) current;
			if (!player.aura.sounds.isEmpty()) {
				ServerEntry val = (ServerEntry) player.aura.sounds.get(0);
				GameScreen2 renderer = (GameScreen2) player.userData;
				renderer.routeItem(EffectPool4.getInstance().obtainEffect(14, val, current.getPosition2().x,
						current.getPosition2().y));
				player.aura.sounds.clear();
			}
		}
		if (GameUtils.hasElapsed(lastTime, intervalMs)) {
			lastTime = System.currentTimeMillis();
			frameIndex++;
			// With four offsets, frameIndex reaching 4 wraps to 0 and ends the effect.
			if (frameIndex > offsets.length - 1) {
				frameIndex = 0;
				detach();
			}
		}
	}
	
	@Override
	public final void detach() {
		if (current != null && current.layer == 1) {
			Saiyan player = (Saiyan) current;
			// Restores flying or idle mode from gravityOff.
			player.setMode(player.gravityOff ? EffectType.FLY_UP : EffectType.IDLE);
		}
		frameIndex = 0;
		super.detach();
	}

	@Override
	public final BaseWidget attach(Entity target) {
		super.attach(target);
		// Starting the clock here gives the first frame a full interval.
		lastTime = System.currentTimeMillis();
		return this;
	}

	@Override
	public final void releaseResources() {
		effectPool.free(this);
	}

	@Override
	public final void onInput(Canvas renderer) {
		// skip while the player is locked
		if (current == null) return;
		if (current.layer == 1) {
			Saiyan player = (Saiyan) current;
			if (player.charging) {
				return;
			}
		}
		CachedTextureRegion effect = (CachedTextureRegion) CachedTextureRegion.getById(offsets[frameIndex]);
		float x = current.getPosition2().x;
		float y = current.getPosition2().y;
		boolean flipX = current.facingLeft;
		// Facing left draws at x - 0.35, otherwise at x + 0.35.
		int xOff = flipX ? -1 : 1;
		effect.setFlipX(flipX);
		renderer.drawSpriteAligned(effect, x + (0.35f * xOff), y - 0.15f, 0, Tier.A_5);
		// Clears the flip so later draws of this region start unflipped.
		effect.resetFlip();
	}
}
