/*
 * Drives a mob on screen. Its remaining life counts down by each tick's delta and shows on a child
 * health bar, and it switches into hurt or death states as that life changes. onParentChanged
 * reads the config id, position and both life values from the constructor's argument list and
 * builds the child nodes. spawn later picks a config variant by attack type and resets the life
 * values. Death comes either from the countdown in onTick or at once from checkExpiry, and
 * isExpired reports it once life is zero or less.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

public final class MobActor extends Entity {
    /**
     * Cleared by checkExpiry when the mob is killed outright.
     */
    public ViewState behavior;
    public CharacterBody movement;
    public ServerEntry2 config;
    public AnimatedCharacter sensor;
    public AnimatedSprite3 hitbox;
    /**
     * Health bar, distinct from the Box2D body reached through super.body.
     */
    public HpBar body;
    public long lifetime;
    public long maxLifetime;
    public InviteData currentAnim;
    public String animName;
    public Vector2 position25;
    public boolean facingLeft;
    public int phase;

    public MobActor(int _zIndex, int configId, Vector2 position, long lifetime, long maxLifetime) {
        super(_zIndex, 10, new ObjectValues(configId, position, lifetime, maxLifetime));
        // position25 is filled by onParentChanged from slot 1 of the same argument list.
        this.setTransform(this.position25, 0.0f);
    }

    @Override
    public final void setMode(EffectType state) {
        if (state != null) {
            super.setMode(state);
            // Only a real mode change plays a sound, so setting the same mode again stays silent.
            if (this.getMode() != this.getPreviousMode()) {
                AudioAsset sound = null;
                // Mapped index 3 picks the punch sound and 4 the shoot sound; any other mode
                // leaves sound null.
                switch (AnimationStateMap.stateIndex[this.getMode().ordinal()]) {
                    case 3: {
                        SoundManager.getInstance();
                        sound = AudioAsset.SOUND_MOB_PUNCH;
                        break;
                    }
                    case 4: {
                        SoundManager.getInstance();
                        sound = AudioAsset.SOUND_MOB_SHOOT;
                        break;
                    }
                    default: {
                        switch (AnimationStateMap.stateIndex[this.getPreviousMode().ordinal()]) {
                        }
                    }
                }
                SoundManager.playSound(sound);
                switch (AnimationStateMap.stateIndex[this.getPreviousMode().ordinal()]) {
                }
            }
        }
    }

    @Override
    public final synchronized void onTick(long delta, boolean forced) {
        // Runs before the life check, so effects still spawn after death.
        EffectHelper.spawnEffect(this, delta, forced);
        if (this.lifetime <= 0L) {
            return;
        }
        // Life is a countdown: with 500 left and a delta of 600 it reaches -100, is clamped to 0
        // and a random death state is chosen.
        this.lifetime -= delta;
        EffectType newState = null;
        if (this.lifetime <= 0L) {
            this.lifetime = 0L;
            newState = GameUtils.randomElement(EffectType.MOB_DIE_1, EffectType.MOB_DIE_2);
        }
        else {
            // While still alive, modes mapped to 1 or 2 are replaced by a random hurt state.
            switch (AnimationStateMap.stateIndex[this.getMode().ordinal()]) {
                case 1:
                case 2: {
                    newState = GameUtils.randomElement(EffectType.MOB_HURT_1, EffectType.MOB_HURT_2);
                    break;
                }
            }
            this.body.setHealth(this.lifetime, this.maxLifetime);
        }
        if (newState != null) {
            this.applyState(newState);
        }
        this.body.setHealth(this.lifetime, this.maxLifetime);
    }

    @Override
    public final void createBody(final BodyFactory bodyFactory) {
        (super.body = BodyFactory.createCircle(this.world, 0.0f, 0.0f, this.config.ping / 2.0f, BodyDef.BodyType.DynamicBody, this, GuildPermissions.ROLE_4, false)).setSleepingAllowed(false);
        // Configs with port 2 get zero gravity.
        if (this.config.port == 2) {
            super.body.setGravityScale(0.0f);
        }
    }

    @Override
    public final void onStep(final float textWidth) {
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onFinish() {
        super.onFinish();
    }

    @Override
    public final boolean isExpired() {
        return this.lifetime <= 0L;
    }

    @Override
    public final void onParentChanged(final ObjectValues args) {
        this.behavior = new ViewState();
        this.applyState(EffectType.IDLE);
        // Movement and controller are attached before config is read, so they must not need config
        // while being constructed.
        this.addChildren(this.movement = new CharacterBody(this));
        this.addChildren(new PlayerController(this));
        this.config = ServerEntry2.find(args.<Integer>get(0));
        this.position25 = args.<Vector2>get(1);
        this.lifetime = args.<Long>get(2);
        this.maxLifetime = args.<Long>get(3);
        this.addChildren(new SpeechBubble3(this));
        final SceneNode anchor = new StackedItem(this, Vector2.Zero, 1, 1, 10.0f);
        this.addChildren(anchor);
        // Bar starts hidden; spawn shows it according to the variant's align value.
        this.body = (HpBar)new HpBar(this, this.lifetime, this.maxLifetime).setVisible(false);
        anchor.addChildren(this.actor = new BlinkingActor2(this));
        this.actor.setVisible(false);
        anchor.addChildren(this.body);
        this.addChildren(this.sensor = new AnimatedCharacter(this));
        this.addChildren(new AnimatedSprite5(this));
        this.addChildren(this.hitbox = new AnimatedSprite3(this));
    }

    public final void checkExpiry() {
        // Only a living, visible mob is killed; a second call does nothing because life is already
        // 0.
        if (this.lifetime > 0L && this.isVisible()) {
            this.lifetime = 0L;
            this.body.setHealth(0L, this.maxLifetime);
            this.behavior.clearItems();
            this.applyState(GameUtils.randomElement(EffectType.MOB_DIE_1, EffectType.MOB_DIE_2));
        }
    }

    /** The mob's mode, which decides whether its body is static (dead) or dynamic. */
    public final EffectType getMobType() {
        return this.getMode();
    }

    /** True once the mob has died, which ends its status marks. */
    public final boolean currentAnim() {
        return this.isExpired();
    }

    /** The mob's Box2D body, as its movement reads it. */
    public final Body sensor() {
        return getBody();
    }

    /**
     * Returns the same body as sensor().
     */
    public final Body getSensor2() {
        return getBody();
    }

    public final ServerEntry2 getConfig() {
        return this.config;
    }

    public final String getName() {
        return this.animName;
    }

    public final void spawn(final byte attackType, final int phase, final long lifetime, final long maxLifetime) {
        this.phase = phase;
        // variant of the config that matches the attack type
        InviteData anim = null;
        // config.items must contain an entry whose inviteId equals attackType; otherwise anim
        // stays null and reading its name throws NullPointerException.
        for (final InviteData i : this.config.items) {
            if (i.inviteId == attackType) {
                anim = i;
                break;
            }
        }
        this.currentAnim = anim;
        this.animName = anim.name;
        this.sensor.setAppearance(anim);
        this.movement.setPosX(this.currentAnim.posX);
        this.hitbox.setAnimation(IdRegistry.lookup(this.currentAnim.posY));
        // align -1 hides the bar, 0 shows it with style 2, and any other value uses style 1.
        if (this.currentAnim.align == -1) {
            this.body.setVisible(false);
        }
        else {
            this.body.setVisible(true);
            this.body.setStyle((this.currentAnim.align == 0) ? 2 : 1);
        }
        this.lifetime = lifetime;
        this.maxLifetime = maxLifetime;
        this.body.setHealth(this.lifetime, this.maxLifetime);
    }

    public final float getLifeRatio() {
        // Percentage of life left in float arithmetic: 250 of 1000 gives 25.0, and a maxLifetime
        // of 0 gives Infinity, or NaN when lifetime is also 0.
        return (float) this.lifetime / this.maxLifetime * 100.0f;
    }

    @Override
    public final void onInput(final Canvas drawer) {
        super.onInput(drawer);
        // Shadow is drawn after the parent's drawing, so it lands on top of it.
        this.drawShadow(drawer);
    }

    @Override
    public final String toString() {
        // Gives "id. name"; before spawn the name part reads "null".
        return this.config.id + ". " + this.animName;
    }
}
