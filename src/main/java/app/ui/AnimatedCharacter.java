package app.ui;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Array;

/** An on-screen character that animates between a given set of
 *  predefined states.
 */
public final class AnimatedCharacter extends AlignedBodyActor {

	
	/** Listener attached to every animation created here */
	public ParticleEmitter2 listener;
	
	/** How many seconds a whole cycle takes */
	public float bobPeriod = 1f;

	/** How many units up and down the character bobs */
	public float bobHeight = 0.25f; 
	
	/** How much time has elapsed this cycle */
	public float bobElapsed;
	
	/** Y offset at beginning of cycle */	
	public float bobStartY;
	
	/** Current character appearance */
	public InviteData appearance;

	/** Initial alignment */
	{ defaultAlignment = alignment = Tier.A_8; }
	
	
	/** Constructor */
	/** The mob, typed (the same object as SceneNode.userData). */
	public final MobActor userData;

	public AnimatedCharacter(MobActor playerData) {
		// Config values are in pixels; dividing by GameApp.pixelsPerUnit turns them into world
		// units.
		super(playerData);
		this.userData = playerData;
		position.x = userData.getConfig().version / GameApp.pixelsPerUnit;
		position.y = userData.getConfig().priority / GameApp.pixelsPerUnit;
	}
	
	@Override
	public final void act(float delta) {
		super.act(delta);
		
		if(animator.count() == 0 && appearance != null)
			setAppearance(appearance);

		
		if(userData.getConfig().port == 2){

			bobElapsed += delta;
			float portionDone = bobElapsed / bobPeriod;
			// At the end of a cycle the sign of bobHeight flips and the next cycle starts from the
			// current offset, so offset2.y swings between plus and minus bobHeight. With 0.25 it
			// goes 0 to 0.25, then 0.25 to -0.25, then back. Time past the period is dropped, not
			// carried over.
			if(portionDone >= 1f) {
				portionDone = 0f;
				bobElapsed = 0f;
				bobHeight = -bobHeight;
				bobStartY = offset2.y;
			}
			
			// bobHeight is the end value of the interpolation, not an amount added to bobStartY.
			offset2.y = Interpolation.sine.apply(
					bobStartY, bobHeight, portionDone);
		}
	}
	
	/** Sets an appearance and loads any needed resources */ 
	public final void setAppearance(final InviteData inviteData) {
		// If the data are the same, we are done
		if(inviteData.equals(appearance))
			return;
		
		// The appearance is stored before the folder lookup, so an unknown status is still
		// recorded and a repeat call with equal data returns early.
		appearance = inviteData;
		
		final SceneRegistry folder = SceneRegistry.find(inviteData.status);
		if(folder == null) return;
		
		final Array<CachedTextureRegion> OUT_frames = 
				new Array<CachedTextureRegion>();

		addAnimation(OUT_frames, folder, "idle", 10,
				EffectType.IDLE, Animation.PlayMode.LOOP);

		addAnimation(OUT_frames, folder, "run", 15,
				EffectType.MOVE, Animation.PlayMode.LOOP);

		addAnimation(OUT_frames, folder, "attack_1", 12,
				EffectType.ATTACK_1, Animation.PlayMode.LOOP);

		addAnimation(OUT_frames, folder, "attack_2", 12,
				EffectType.ATTACK_2, Animation.PlayMode.LOOP);
		
		addAnimation(OUT_frames, folder, "hurt_1", 25,
				EffectType.MOB_HURT_1, Animation.PlayMode.LOOP);
		
		addAnimation(OUT_frames, folder, "hurt_2", 25,
				EffectType.MOB_HURT_2, Animation.PlayMode.LOOP);
		
		addAnimation(OUT_frames, folder, "die_1", 25,
				EffectType.MOB_DIE_1, Animation.PlayMode.LOOP);
		
		addAnimation(OUT_frames, folder, "die_2", 25,
				EffectType.MOB_DIE_2, Animation.PlayMode.LOOP);
			
	}
	
	/** Creates a Texture Animation and registers it */
	public final AnimationClip addAnimation(Array<CachedTextureRegion> OUT_frames,
			final SceneRegistry folder, final String key, final int frameRate,
			final EffectType action, final Animation.PlayMode playMode){
		
		final int[] frameIds = folder.sceneMap.get(key).frameIndices;
		
		for(final int frameId : frameIds)
			OUT_frames.add(CachedTextureRegion.getById(frameId));
		
		final AnimationClip anim = new AnimationClip(frameRate, OUT_frames);
		// The listener is read once here, so animations built before onParentChanged keep the
		// value the field had then.
		anim.setListener(listener);
		anim.setPlayMode(playMode);
		animator.registerAnimation(action, anim);
		return anim;
	}

	@Override
	public final void onParentChanged(ObjectValues parent) {
		// A new emitter on every parent change reaches only animations created afterwards.
		listener = new ParticleEmitter2(this);
	}
	
	@Override
	public final void onInput(Canvas g) {
		// applyOutput must run after super.onInput so the two hitbox calls enclose the parent's
		// drawing.
		userData.hitbox.applyInput(g, offset2);
		super.onInput(g);
		userData.hitbox.applyOutput(g, offset2);
	}
}
