/*
 * Plays a short frame animation attached to an entity (`current`), advancing one entry of
 * FRAME_IDS every 50 ms and detaching itself once past the last entry. `act` advances the
 * animation, `onInput` draws the current frame beside the entity, and `detach` resets a layer-1
 * entity's mode. `releaseResources` clears the timing state and returns the instance to the shared
 * pool for reuse.
 */
package app.ui;

public final class CardItem extends BaseWidget {

	public static CardItemPool pool = new CardItemPool();

	public static final int [] FRAME_IDS = { 1206, 1207, 1208, 1209, 1210, 1211, 1212, 1213, 0, 0, 0, 0 }; 

	public final int frameInterval = 50; // ms
	public long lastFrameTime;
	public int frameIndex;

	@Override
	public final void releaseResources() {
		lastFrameTime = 0;
		frameIndex = 0;
		// State is zeroed before freeing so a pooled instance always restarts at frame 0 with a
		// fresh timer.
		CardItem.pool.free(this);
	}

	@Override
	public final void act(float delta) {
		// entities of type 1 are Saiyan characters
		if (frameIndex >= FRAME_IDS.length - 4 && current != null && current.layer == 1) {
			final var saiyan = (Saiyan) current;
			if (!saiyan.aura.soundDuration.isEmpty()) {
				final var region = (GameScreen2) saiyan.userData;
				region.routeItem(EffectPool4.getInstance().obtainEffect(10, saiyan.aura.soundDuration.get(0),
						current.getPosition2().x, current.getPosition2().y));
				// Only the first queued entry is routed; clearing stops it from firing again on
				// the next act call.
				saiyan.aura.soundDuration.clear();
			}
		}

		// A zero time marks an unstarted animation, so the first frame gets a full interval.
		if (lastFrameTime == 0) {
			lastFrameTime = System.currentTimeMillis();
		}
		if (GameUtils.hasElapsed(lastFrameTime, frameInterval)) {
			lastFrameTime = System.currentTimeMillis();
			frameIndex++;
			// Index 12 is past the end, so the widget detaches after frame 11.
			if (frameIndex > FRAME_IDS.length - 1) {
				detach();
			}
		}
	}

	@Override
	public final void detach() {
		if (current != null && current.layer == 1) {
			final var saiyan = (Saiyan) current;
			// The entity returns to FLY_UP when gravity is off, otherwise to IDLE.
			saiyan.setMode(saiyan.gravityOff ? EffectType.FLY_UP : EffectType.IDLE);
		}
		super.detach();
	}

	@Override
	public final void onInput(final Canvas batch) {

		if (current == null) return;
		if (current.layer == 1) {
			final var saiyan = (Saiyan) current;
			if (saiyan.charging) return;
		}

		final int id = FRAME_IDS[frameIndex];
		final CachedTextureRegion frame = CachedTextureRegion.getById(id);
		frame.setFlipX(current.facingLeft);

		// The horizontal offset mirrors with facing; for example, an entity facing left draws the
		// frame 0.3 to the left.
		float offsetX = 0.3F * (current.facingLeft ? -1 : 1);
		float offsetY = -0.15F;

		if (frameIndex >= FRAME_IDS.length - 4) {
			offsetX = 0.35F * (current.facingLeft ? -1 : 1);
			offsetY = -0.15F;
		}

		float x = (current.getPosition2().x + offsetX);
		float y = (current.getPosition2().y + offsetY);

		if (current.layer == 1 && ((Saiyan) current).charging) {
			x += (0.15f / 2) * (current.facingLeft ? -1 : 1);
			y += 0.525f;
		}

		batch.drawSpriteAligned(frame, x, y, 0, Tier.A_5);
		frame.resetFlip();
	}

}
