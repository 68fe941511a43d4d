/*
 * Draws a looping frame animation at the feet of the MobActor passed in, advancing frames in act()
 * on a timer. The two draw passes share one position formula: the mob's x plus offset, and its y
 * minus half its bounds height plus offset, lowered a further 0.17. The kind field picks the
 * passes: kind 0 draws only in applyOutput, kind 1 only in applyInput, any other kind in both.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

public final class AnimatedSprite3 extends SceneNode {

	public long lastFrameTime;
	public int frameIndex;
	public int frameDuration;
	public IdRegistry animation;

	public AnimatedSprite3(MobActor userData) {
		super(userData);
	}

	/** Draws the part of the animation behind the mob, then the part in front of it. */
	public final void applyInput(Canvas renderer, Vector2 offset) {
		drawAnimationReversed(renderer, offset);
	}

	public final void applyOutput(Canvas renderer, Vector2 offset) {
		drawAnimationAt(renderer, offset);
	}

	public final void drawAnimationAt(Canvas renderer, Vector2 offset) {
		IdRegistry animation = this.animation;
		// Kind 1 is left out here, so it only appears in the applyInput pass.
		if (animation != null && animation.kind != 1) {
			renderer.drawSpriteAligned(CachedTextureRegion.getById(animation.values[frameIndex]),
					((MobActor) userData).getPosition2().x + offset.x,
					((MobActor) userData).getPosition2().y - ((MobActor) userData).getBounds().height / 2.0f
							+ offset.y - 0.17f,
					0f, Tier.A_8);
		}
	}

	public final void setAnimation(IdRegistry newAnim) {
		animation = newAnim;
		if (animation == null)
			return;

		frameIndex = 0;
		// Index is frames per second: an index of 10 gives 1000 / 10 = 100 ms per frame. It must
		// be nonzero. Resetting frameIndex keeps it inside the new values array.
		frameDuration = 1000 / animation.index;
	}

	@Override
	public final void act(float delta) {
		// lastFrameTime is only reset when a frame advances, so each frame lasts at least
		// frameDuration.
		if (animation != null && GameUtils.hasElapsed(lastFrameTime, frameDuration)) {
			frameIndex++;
			lastFrameTime = System.currentTimeMillis();
			// Wraps the frame index: with 4 values it goes 0, 1, 2, 3 and back to 0.
			if (frameIndex > animation.values.length - 1) {
				frameIndex = 0;
			}
		}
	}

	public final void drawAnimationReversed(Canvas renderer, Vector2 offset) {
		IdRegistry animation = this.animation;
		// Kind 0 is left out here, so it only appears in the applyOutput pass.
		if (animation != null && animation.kind != 0) {
			renderer.drawSpriteAligned(CachedTextureRegion.getById(animation.values[frameIndex]),
					((MobActor) userData).getPosition2().x + offset.x,
					((MobActor) userData).getPosition2().y - ((MobActor) userData).getBounds().height / 2.0f
							+ offset.y - 0.17f,
					0f, Tier.A_8);
		}
	}
}
