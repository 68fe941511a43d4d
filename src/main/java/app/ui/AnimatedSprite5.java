/*
 * Runs and draws up to four looping sprite effects for a MobActor, each switched by a boolean flag
 * on userData.behavior. act moves the frame index of each enabled effect forward on its own timer.
 * It clears the flag once the behavior's GameUtils.hasElapsed check returns true or currentAnim()
 * is true. onInput then draws the current frame of every flag still set, so the indices and
 * timestamps are state the two methods share. When behavior is null, neither method does anything.
 */
package app.ui;

public final class AnimatedSprite5 extends SceneNode {

	/**
	 * Index into frameSetA, moved forward only in the setup branch of act.
	 */
	public int frameIndexA;
	
	/** The owner, typed (the same object as SceneNode.userData). */
	public final MobActor userData;

	public AnimatedSprite5(MobActor MobActor) {
		super(MobActor);
		this.userData = MobActor;
	}

	public static final int[] frameSetA = { 37, 38, 39, 40 };
	public static final int[] frameSetB = { 37, 38, 39, 40 };
	public long lastTimeB;
	public int frameIndexC;
	public int frameIntervalB = 50;
	public long lastTimeA;
	
	public static final int[] frameSetC = { 216, 217, 218, 219, 220, 221, 222  };
	public long lastTimeC;
	public int frameIntervalA = 70;
	public int frameIntervalC = 70;
	
	public int frameIndexD;
	public static final int[] frameSetD = { 833, 834, 835, 836, 837, 838, 839 };
	public int frameIntervalD = 70;
	public long lastTimeD;
	/**
	 * Indexes frameSetD, not frameSetB: act bounds it by frameSetD.length and onInput reads
	 * frameSetD with it, so both places must change together.
	 */
	public int frameIndexB;
	
	@Override
	public final void act(float dt) {
		
		/////////// run animation engine ///////////////////
		
		// Each effect advances its frames while its duration lasts;
		// once it has expired (or currentAnim() is set) the effect is switched off.
		if (userData.behavior != null) {
			
			if (userData.behavior.setup) {

				if (!GameUtils.hasElapsed(userData.behavior.lifetime,
				
						userData.behavior.changeTimeMillis)
						&& !userData.currentAnim()) {
					// Frame stepping has its own timer, separate from the effect's duration: the
					// index moves at most once per frameIntervalA (70 ms), and each step resets
					// lastTimeA to the current time.
					if (GameUtils.hasElapsed(lastTimeA, frameIntervalA)) {
						lastTimeA = System.currentTimeMillis();
						// Pre-increment then wrap keeps the index in 0..length-1: with four
						// frames, index 3 becomes 4, exceeds 3, and resets to 0.
						if (++frameIndexA > frameSetA.length - 1) {
							frameIndexA = 0;
						}
					}
				} else {

					// Clearing the flag also stops onInput from drawing this effect; the frame
					// index stays where it was.
					userData.behavior.setup = false;
				}
			}

			if (userData.behavior.running) {

				if (!GameUtils.hasElapsed(userData.behavior.lastTimeB,
						userData.behavior.frameIntervalB)
						&& !userData.currentAnim()) {
					if (GameUtils.hasElapsed(lastTimeB, frameIntervalB)) {
						lastTimeB = System.currentTimeMillis();
						if (++frameIndexB > frameSetD.length - 1) {
							frameIndexB = 0;
						}

					}

				} else {

					userData.behavior.running = false;
				}

			}

			// Animator
			if (userData.behavior.animator) {

				if (!GameUtils.hasElapsed(userData.behavior.body,
						userData.behavior.frameIndexA)
						&& !userData.currentAnim()) {
					if (GameUtils.hasElapsed(lastTimeC, frameIntervalC)) {
						lastTimeC = System.currentTimeMillis();
						if (++frameIndexC > frameSetB.length - 1) {
							frameIndexC = 0;
						}
					}
				} else {

					userData.behavior.animator = false;
				}

			}

			if (userData.behavior.visible) {

				if (!GameUtils.hasElapsed(userData.behavior.hitbox,
						userData.behavior.viewCamera)
						&& !userData.currentAnim()) {
					if (GameUtils.hasElapsed(lastTimeD, frameIntervalD)) {
						lastTimeD = System.currentTimeMillis();
						// frameSetC has seven frames, so index 6 increments to 7, exceeds 6 and
						// wraps to 0.
						if (++frameIndexD > frameSetC.length - 1) {
							frameIndexD = 0;
						}
					}
				} else {

					userData.behavior.visible = false;
				}

			}
		}
		///////////// end animation engine //////////////////
	}
	
	
	@Override
	public final void onInput(Canvas canvas) {
		
		// With no behavior there are no flags to read, so nothing is drawn.
		if (userData.behavior == null) {
			return;
		}

		if (userData.behavior.running) {
			canvas.drawSpriteAligned(CachedTextureRegion.getById(frameSetD[frameIndexB]), userData.getPosition2().x,
					userData.getPosition2().y, 0f,
					Tier.A_5);
		}

		if (userData.behavior.setup) {

			// The setup and animator sprites are raised by half the bounds height, while running
			// and visible sit at the position itself; all four use Tier.A_5 and are drawn in the
			// order running, setup, animator, visible.
			canvas.drawSpriteAligned(CachedTextureRegion.getById(frameSetA[frameIndexA]), 
					userData.getPosition2().x,
					userData.getPosition2().y + userData.getBounds().height / 2.0f, 0f,
							Tier.A_5);

		}
		
		if (userData.behavior.animator) {

			canvas.drawSpriteAligned(CachedTextureRegion.getById(frameSetB[frameIndexC]),
					userData.getPosition2().x,
					userData.getPosition2().y + userData.getBounds().height / 2.0f, 0f,
							Tier.A_5);

		}

		if (userData.behavior.visible) {

			canvas.drawSpriteAligned(CachedTextureRegion.getById(frameSetC[frameIndexD]), 
					userData.getPosition2().x,
					userData.getPosition2().y, 0f,
					Tier.A_5);

		}
	}

	
}
