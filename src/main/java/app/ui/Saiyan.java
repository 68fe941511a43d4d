/*
 * Game character entity for the local player and for the other characters on screen, with static
 * slots for the local player (sInstance) and for the active character. onParentChanged turns the
 * values given to the constructor into the character record (timer) and the child actors. Those
 * children are used later by setMode, act and applyDamage, so those calls need it to have run
 * first. setMode starts the sound of a new state and stops the looping sound of the old one,
 * keeping ids in the sound-id fields. stopAllSounds and applySoundVolume reuse those ids on death,
 * on dispose and when the volume changes.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;

public final class Saiyan
        extends Entity {
    /**
     * The local player, set by setInstance. act reads its targetSelector for every other
     * character, so it must be set before other characters act.
     */
    public static Saiyan sInstance;
    /**
     * A separate slot from sInstance; only setActiveInstance writes it and isCurrent compares
     * against it.
     */
    public static Saiyan activeInstance;
    /**
     * The character record: name, type, hp, maxHp, ki and maxKi. Null once dispose has run, and
     * the percent, label and death checks fall back to defaults while it is null.
     */
    public SaveData3 timer;
    public boolean extraFlag;
    public byte extraByte;
    /**
     * This and the other soundId fields hold the ids that SoundManager returned when a sound
     * started. setMode, stopAllSounds and applySoundVolume pass them back to reach the same
     * playback. Starting a sound again overwrites its id.
     */
    public long ssjSoundId;
    public StackedItem stackedItem;
    public boolean spareFlag;
    public boolean sleeping;
    public long lazeSoundId;
    public StatusLabel statusLabel;
    public CharacterShadow shadow;
    /**
     * Together with grounded this picks the body's large scale (see setFacingRight, setGrounded
     * and isElevated). act lifts the overhead widgets when either one is true.
     */
    public boolean facingRight;
    public ActionHandler targetSelector;
    /**
     * While true, gravity scale stays 0 even when not flying (see setFlying). Turning it off in
     * setGravityOff also ends flying.
     */
    public boolean gravityOff;
    /**
     * Set to the wall-clock time whenever setMode receives an action that the table maps to 2.
     */
    public long lastActionMillis;
    public PathFollower pathFollower;
    public long energyShieldSoundId;
    public long finalExplosionSoundId;
    public int extraValue;
    public int spareValue;
    public EffectList aura;
    public long kaiokenSoundId;
    public BlinkingActor2 blinkingActor;
    public long genkiDamaSoundId;
    public HpBar hpBar;
    public long flySoundId;
    public FloatingLabel floatingLabel;
    public ItemSlot itemSlot;
    public AnimatedIcon3 animatedIcon;
    public ViewState viewState;
    public byte spareByte;
    public ShooterState shooterState;
    /**
     * The stack of overhead widgets built in onParentChanged. act moves its vertical offset
     * between 0.1 and 0.5.
     */
    public StackedItem actionHandler;
    public int tier;
    public long spareTimestamp;
    public NameLabel nameLabel;
    public long energyRecoverySoundId;
    public WaveRenderer waveRenderer;
    public BouncingActor2 bouncer;
    public AnimatedSprite4 animSprite;
    public FlyMountController flyMount;
    public SpeechBubble3 speechBubble;
    public AuraEffectUnit bird;
    public long multiKiBlastSoundId;
    public boolean reserveFlag;
    public boolean grounded;
    /**
     * Copied from SettingsStore in act, but only for characters other than the local player. While
     * true, act hides the character.
     */
    public boolean serverDirty;
    public byte reserveByte;
    public SlotManager slotManager;
    /**
     * setMode picks one of these at random for each punch state.
     */
    public final AudioAsset[] punchSounds =
    {AudioAsset.SOUND_PUNCH_NORMAL_1, AudioAsset.SOUND_PUNCH_NORMAL_2,
            AudioAsset.SOUND_PUNCH_NORMAL_3};
    /**
     * The position seen on the last onUpdate, used to tell which way a remote character moved.
     */
    public Vector2 lastPosition = new Vector2();
    public PhysicsWorld motor;
    /** True while the character flies; it then floats with gravity off. */
    public boolean flying;
    /** True while a charge or another held action keeps the character from acting. */
    public boolean paused, charging;
    /** 1 and 2 tint the name (cyan and white); 0 is a plain character. */
    public int status;
    public final ActionLock actionLock = new ActionLock(this);
    /** The character's look: which animation set (EntryRegistry) its body uses. */
    public int pendingState;
    public PowerBar powerBar;
    /**
     * The character record (ObjectPacket) sets these: flags and codes it keeps as sent, and the
     * parts that take its appearance values: the mount (hitBox), the aura animation
     * (chargeEffect), the follower (minLevel), the health bar (frameIndex), the power level
     * (scale), the overhead icon (direction) and the skill slots (typeCode).
     */
    public boolean playAllSounds;
    public byte lifeTicks, mode2, isAlive;
    public int state, previousState;
    public FlyMountController hitBox;
    public AnimatedSprite4 chargeEffect;
    public FollowerActor minLevel;
    public HpBar frameIndex;
    public PowerBar scale;
    public FloatingLabel direction;
    public SlotManager typeCode;
    /** Transformation stage (0 for none) and whether the character is powered up. */
    public int stage;
    public boolean powered;
    /** The status list under the name a skill's frames read it by, and the screen the character is on. */
    public EffectList shotQueue;
    public Object owner;
    /** While true the character is not drawn and takes no input (hidden in a spaceship). */
    public boolean inputLocked;

    /**
     * Values go in as name, position, type id and tier. onParentChanged reads them back by index 0
     * to 3, so the order must match.
     */
    public Saiyan(int id, String name, Vector2 position, int typeId, int tier) {
        super(id, 1, new ObjectValues(name, position, Integer.valueOf(typeId), Integer.valueOf(tier)));
        setPosition(position, 0.0F);
    }

    public static void setActiveInstance(Saiyan instance) {
        activeInstance = instance;
    }

    public static Saiyan getActiveInstance() {
        return activeInstance;
    }

    /**
     * Only the character passed here gets the extra PhysicsBodyActor2 child, and it is added each
     * time this is called.
     */
    public static void setInstance(Saiyan instance) {
        sInstance = instance;
        instance.addChildren(new PhysicsBodyActor2());
    }

    public static Saiyan getInstance() {
        return sInstance;
    }

    /** The local player under the other names its callers use. */
    public static Saiyan getPlayer() {
        return sInstance;
    }

    public static Saiyan getLocalPlayer() {
        return sInstance;
    }

    public static Saiyan getCurrent() {
        return sInstance;
    }

    public static Saiyan current() {
        return sInstance;
    }

    public static Saiyan getRoot() {
        return sInstance;
    }

    public static Saiyan getActiveScene() {
        return sInstance;
    }

    public static Saiyan getScene() {
        return sInstance;
    }

    /** The local player's character data, or null before the player enters. */
    public static SaveData3 getPlayerStats() {
        return sInstance == null ? null : sInstance.timer;
    }

    /** The local player's target, or null. */
    public static Entity getTarget() {
        return sInstance == null || sInstance.targetSelector == null ? null : sInstance.targetSelector.target;
    }

    /** The local player, whose screen a blinding effect covers. */
    public static Saiyan kiBlastReady() {
        return sInstance;
    }

    public static Saiyan getActive() {
        return sInstance;
    }

    /** The camera and the screen sensor follow the local player. */
    public static Saiyan getFollowingTarget() {
        return sInstance;
    }

    /** The motor that moves this character. */
    public final PhysicsWorld getPhysicsBody() {
        return motor;
    }

    @Override
    public final void setMode(EffectType action) {
        super.setMode(action);
        // The table turns an EffectType ordinal into the case numbers below. Case numbers are
        // table values, not the enum's own ordinals.
        int[] ordinals = StateOrdinalMap.stateOrdinals;
        // Side effects of the requested action, applied after Entity has taken it. Case 7 ends
        // flying, which restores gravity unless gravityOff is set.
        switch (ordinals[action.ordinal()]) {
            case 2:
                flyMount.start();
                lastActionMillis = System.currentTimeMillis();
                break;
            case 3:
                flyMount.start();
                break;
            case 6: {
                boolean started = pathFollower.started;
                break;
            }
            case 7:
                setFlying(false);
                break;
            default:
                break;
        }
        // Sounds change only on a real state transition. Setting the same state again keeps the
        // current loop running and does not start a second copy.
        if (getState() == getPreviousState()) {
            return;
        }
        // Start the sound of the new state, then stop the looping sound of the previous one.
        switch (ordinals[getState().ordinal()]) {
            case 2:
                SoundManager.getInstance();
                flySoundId = SoundManager

                        .loopSound(AudioAsset.SOUND_FLY, true);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                SoundManager.getInstance();
                SoundManager

                        .playSound((AudioAsset) GameUtils.randomElement(punchSounds));
                break;
            case 14:
            case 15:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_KAMEJOKO);
                break;
            case 16:
            case 17:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_KAIOKEN_ACTIVATE);
                SoundManager.getInstance();
                kaiokenSoundId = SoundManager.loopSound(AudioAsset.SOUND_KAIOKEN_IN_ACTIVE, true);
                break;
            case 18:
            case 19:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_TAIYOKEN);
                break;
            case 20:
            case 21:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_GOD_BIND);
                break;
            case 25:
                SoundManager.getInstance();
                genkiDamaSoundId = SoundManager

                        .loopSound(AudioAsset.SOUND_GENKI_DAMA_CHARGE, true);
                break;
            case 26:
            case 27:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_FINAL_FLASH);
                break;
            case 28:
            case 29:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_OZARU);
                break;
            case 30:
            case 31:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_BIG_BANG_ATTACK);
                break;
            case 32:
            case 33:
                SoundManager.getInstance();
                finalExplosionSoundId = SoundManager

                        .playSound(AudioAsset.SOUND_FINAL_EXPLOSION_CHARGE);
                break;
            case 34:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_FINAL_EXPLOSION_BLAST);
                break;
            case 35:
            case 36:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_MAKANKOSAPPO);
                break;
            case 37:
            case 38:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_HEALING);
                break;
            case 39:
            case 40:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_GIANTIFY);
                break;
            case 41:
                SoundManager.getInstance();
                lazeSoundId = SoundManager

                        .loopSound(AudioAsset.SOUND_LAZE_IN_ACTIVE, true);
                break;
            case 42:
            case 43:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_MULTIPLE_EXPLOSION);
                break;
            case 44:
            case 45:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_DEMON_WAVE_CHARGE);
                break;
            case 46:
            case 47:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_DEMON_WAVE_BLAST);
                break;
            case 48:
            case 49:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_MASENKO);
                break;
            case 50:
            case 51:
                SoundManager.getInstance();
                energyShieldSoundId = SoundManager

                        .loopSound(AudioAsset.SOUND_ENERGY_SHIELD, true);
                break;
            case 52:
            case 53:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_KI_BLAST);
                break;
            case 54:
            case 55:
                SoundManager.getInstance();
                multiKiBlastSoundId = SoundManager

                        .loopSound(AudioAsset.SOUND_MULTI_KI_BLAST_IN_ACTIVE, true);
                break;
            case 56:
            case 57:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_GALICK_HO);
                break;
            case 58:
            case 59:
                SoundManager.getInstance();
                energyRecoverySoundId = SoundManager

                        .loopSound(AudioAsset.SOUND_ENERGY_RECOVERY, true);
                break;
            case 60:
            case 61:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_BURNING_ATTACK);
                break;
            case 62:
            case 63:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_KIENZAN);
                break;
            case 64:
            case 65:
            case 66:
            case 67:
                SoundManager.getInstance();
                SoundManager

                        .playSound(AudioAsset.SOUND_ATOMIC_BLAST);
                break;
            default:
                break;
        }

        // Only states with a looping or held sound reach the final stop. Every other previous
        // state returns without stopping anything.
        AudioAsset sound;
        long soundId;
        // Example: leaving a state mapped to 2 for one mapped to 14 first plays the kamehameha
        // sound above. This switch then picks SOUND_FLY with flySoundId, and the line at the end
        // stops that fly loop.
        switch (ordinals[getPreviousState().ordinal()]) {
            case 2:
                SoundManager.getInstance();
                sound = AudioAsset.SOUND_FLY;
                soundId = flySoundId;
                break;
            case 25:
                SoundManager.getInstance();
                sound = AudioAsset.SOUND_GENKI_DAMA_CHARGE;
                soundId = genkiDamaSoundId;
                break;
            // The laze loop is stopped here directly and the method returns, so it never reaches
            // the shared stop at the end.
            case 41:
                SoundManager.getInstance();
                SoundManager

                        .stopSound(AudioAsset.SOUND_LAZE_IN_ACTIVE, lazeSoundId);
                return;
            case 32:
            case 33:
                SoundManager.getInstance();
                sound = AudioAsset.SOUND_FINAL_EXPLOSION_CHARGE;
                soundId = finalExplosionSoundId;
                break;
            case 54:
            case 55:
                SoundManager.getInstance();
                sound = AudioAsset.SOUND_MULTI_KI_BLAST_IN_ACTIVE;
                soundId = multiKiBlastSoundId;
                break;
            case 16:
            case 17:
                SoundManager.getInstance();
                sound = AudioAsset.SOUND_KAIOKEN_IN_ACTIVE;
                soundId = kaiokenSoundId;
                break;
            case 50:
            case 51:
                SoundManager.getInstance();
                sound = AudioAsset.SOUND_ENERGY_SHIELD;
                soundId = energyShieldSoundId;
                break;
            case 58:
            case 59:
                SoundManager.getInstance();
                sound = AudioAsset.SOUND_ENERGY_RECOVERY;
                soundId = energyRecoverySoundId;
                break;
            default:
                return;
        }
        // Runs after the new state's sound has started, so a held charge sound stops only once the
        // next one is playing.
        SoundManager.stopSound(sound, soundId);
    }

    @Override
    public final void applyDamage(long amount, boolean flag) {
        // The damage effect spawns even when there is no record to take the hp from.
        EffectHelper.spawnEffect(this, amount, flag);
        // Without a record the character can neither lose hp nor die.
        if (timer != null) {
            // Example: hp 50 and amount 80 leave -30, which is clamped to 0, and the character
            // dies. A negative amount raises hp instead.
            if ((timer.hp -= amount) <= 0L) {
                timer.hp = 0L;
                // The death effect is centred on the body: its x, and its y raised by half the
                // bounds height.
                spawnEffect(getPosition().x, getPosition().y + getBounds().height / 2.0F, 0.0F);
                setAction(EffectType.DIE);
                // Loops such as flying or charging would keep playing after death without this
                // stop.
                stopAllSounds();
                return;
            }

            // Only states mapped to 1 through 6 are cut into HURT. Any other state, such as an
            // attack, goes on as it was.
            switch (StateOrdinalMap.stateOrdinals[getState()
                                                  .ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    setAction(EffectType.HURT);
                    return;
                default:
                    break;
            }

        }

    }

    @Override
    public final void createBody(BodyFactory bodyFactory) {
        // A 60 by 135 dynamic box placed at the origin. The position is set separately through
        // setPosition.
        body = BodyFactory.createBox(world, 0.0F, 0.0F, 60.0F, 135.0F, BodyDef.BodyType.DynamicBody, this,
                GuildPermissions.ROLE_2, false);
        // Box2D stops simulating sleeping bodies. This keeps the character responsive to gravity
        // and sensor changes while it stands still.
        body.setSleepingAllowed(false);
    }


    @Override
    public final void act(float delta) {
        // A kind of -1 means the floating label has nothing to show.
        floatingLabel.setVisible(floatingLabel.kind != -1);
        boolean showHpBar;
        // The local player never shows its own hp bar. Any other character shows it only while the
        // local player's target selector has picked it.
        if (equals(sInstance)) {
            showHpBar = false;
        } else {
            // Only non-local characters copy this flag, so the local player is never hidden by it
            // here.
            serverDirty = SettingsStore.serverDirty;
            showHpBar = sInstance.targetSelector.isSelected(this);
        }
        hpBar.setVisible(showHpBar);
        hpBar.setHealth(timer.hp, timer.maxHp);
        // act only ever hides the character here; nothing in this method shows it again.
        if (serverDirty) {
            setVisible(false);
        }
        // With gravity on, a ready mount switches to flying as soon as the path follower is
        // active.
        if (!gravityOff && flyMount.isReady()) {
            if (pathFollower != null && pathFollower.isActive()) {
                flyMount.switchToFlying();
            }
        }
        // Same test as isElevated. At the large scale the name stack sits at 0.5 and the speech
        // bubble at 0.4, otherwise at 0.1 and 0.0.
        if (grounded || facingRight) {
            actionHandler.offset.y = 0.5F;
            speechBubble.offset.y = 0.4F;
        } else {
            actionHandler.offset.y = 0.1F;
            speechBubble.offset.y = 0.0F;
        }

    }

    @Override
    public final void hideActor() {
        super.hideActor();
        blinkingActor.setVisible(false);
    }

    @Override
    public final void showActor() {
        super.showActor();
        blinkingActor.setVisible(true);
    }

    @Override
    public final boolean isDead() {
        // No record counts as alive, so applyDamage and onUpdate never treat a disposed or fresh
        // character as dead.
        return timer == null ? false : timer.hp <= 0L;
    }

    @Override
    public final void onParentChanged(ObjectValues values) {
        // A fresh record on each call, so data from an earlier record is not kept.
        timer = new SaveData3();
        // Index 2 is the type id and index 0 the name, in the order the constructor packed them.
        timer.type = (Integer) values.get(2);
        // The character's class (its name and avatar), which the panels read as slotRegistry.
        timer.slotRegistry = ItemCodec.findByKey(timer.type);
        timer.name = (String) values.get(0);
        viewState = new ViewState(this);
        aura = new EffectList();
        // shotQueue and aura are the same list object, so changes through either name show in
        // both.
        shotQueue = aura;
        powerBar = new PowerBar(this);
        owner = userData;
        tier = (Integer) values.get(3);
        // Runs before the children below exist.
        setAction(EffectType.IDLE);
        // Starts at vertical offset 0.1, the value act uses when the body is not at its large
        // scale.
        actionHandler = new StackedItem(this, new Vector2(0.0F, 0.1F), 1, 1, 5.0F);
        actionHandler.setup(nameLabel = new NameLabel(this), 30.0F);
        actionHandler.setup(blinkingActor = new BlinkingActor2(this), 10.0F);
        actionHandler.addChildren(hpBar = new HpBar(this, 0L, 0L));
        actionHandler.setup(itemSlot = new ItemSlot(this), 16.0F);
        actionHandler.setup(floatingLabel = new FloatingLabel(this), 12.0F);
        actionHandler.setup(statusLabel = new StatusLabel(this), 12.0F);
        addChildren(actionHandler);
        addChildren(motor = new PhysicsWorld(this));
        slotManager = new SlotManager(this);
        // FollowerActor and PlayerCharacter are created here without a field. The follower is
        // looked up again by class at the end.
        addChildren(targetSelector = new ActionHandler(this),
                pathFollower = new PathFollower(this), new PlayerCharacter(this), waveRenderer = new WaveRenderer(this),
                animatedIcon = new AnimatedIcon3(this), shooterState = new ShooterState(this),
                new FollowerActor(this), bouncer = new BouncingActor2(this),
                flyMount = new FlyMountController(this), bird = new AuraEffectUnit(this),
                animSprite = new AnimatedSprite4(this));
        addChildren(speechBubble = new SpeechBubble3(this));
        addChildren(stackedItem = new StackedItem(this));
        addChildren(shadow = new CharacterShadow(this));
        // These start hidden. blinkingActor is then shown and hidden by showActor and hideActor.
        itemSlot.setVisible(false);
        blinkingActor.setVisible(false);
        bouncer.setVisible(false);
        // Index 1 is the position. The angle is reset to 0.
        setPosition((Vector2) values.get(1), 0.0F);
        // These fields are second names for children made above. They must be set after the
        // children exist, or they would stay null.
        scale = powerBar;
        direction = floatingLabel;
        typeCode = slotManager;
        hitBox = flyMount;
        chargeEffect = animSprite;
        frameIndex = hpBar;
        // Finds the FollowerActor added to the children above.
        minLevel = (FollowerActor) findChild(FollowerActor.class);
    }

    public final boolean isSpecialName() {
        // Needs a negative zIndex and a name that starts with "#". Without a record the label is
        // "", so the check fails.
        return zIndex < 0 && getLabel().startsWith("#");
    }

    public final boolean isCurrent() {
        // Compares with activeInstance; isLocalPlayer compares with sInstance instead.
        return this.equals(activeInstance);
    }

    public final void setFacingRight(boolean value) {
        facingRight = value;
        // The scale mode follows facingRight OR grounded, the same rule setGrounded uses, so both
        // setters must keep it.
        shooterState.setScaleMode(value || grounded);
    }

    /** Whether the body is drawn at its large scale (see setFacingRight), which lifts what is drawn on it. */
    public final boolean isElevated() {
        return facingRight || grounded;
    }

    /**
     * This character's rank in its guild as the guild's member list gives it (0 leader, 1 deputy,
     * 2 member), or -1 when the local player's guild does not list it.
     */
    public final int guildRole() {
        // Only the local player's guild is searched, and zIndex is matched against each member's
        // guildProsperity.
        SaveData guild = GameState.myGuild;
        if (guild != null) {
            // The first matching member wins. A null guild or no match falls through to -1.
            for (SaveData2 member : guild.inventory) {
                if (member.guildProsperity == zIndex) {
                    return member.type;
                }
            }
        }
        return -1;
    }

    public final ShooterState getShooterState() {
        return shooterState;
    }

    @Override
    public final void dispose() {
        super.dispose();
        // Each part is released only if present, so calling dispose twice does no harm here.
        if (timer != null) {
            timer.dispose();
        }
        timer = null;
        if (viewState != null) {
            viewState.dispose();
            viewState = null;
        }
        // The list is emptied and its entries set to null. shotQueue still points at the same list
        // and sees that.
        if (aura != null) {
            aura.current = null;
            aura.entries.clear();
            aura.entries = null;
            aura = null;
        }
        // Uses only the id fields, which dispose does not clear, so it still works after the
        // record is gone.
        stopAllSounds();
    }

    public final float getKiPercent() {
        if (timer == null) {
            return 100.0F;
        }
        // The cast makes this float division. Example: ki 30 of maxKi 120 gives 25.0. A maxKi of 0
        // gives Infinity or NaN rather than an exception.
        return (float) timer.ki / timer.maxKi * 100.0F;
    }

    public final float getHpPercent() {
        if (timer == null) {
            return 100.0F;
        }
        // Same as getKiPercent with hp. Example: 45 of 60 gives 75.0.
        return (float) timer.hp / timer.maxHp * 100.0F;
    }

    public final boolean isLocalPlayer() {
        return equals(sInstance);
    }

    public final void setGrounded(boolean grounded) {
        this.grounded = grounded;
        shooterState.setScaleMode(facingRight || grounded);
    }

    public final String getLabel() {
        if (timer == null) {
            return "";
        }
        return timer.name;
    }

    @Override
    public final void onUpdate() {
        // The local player's facing is not derived from movement here. Remote characters face the
        // way their x last changed.
        if (!this.equals(sInstance)) {
            Vector2 vector = getPosition();
            // An unchanged x keeps the previous facing, so a character that stands still does not
            // flip.
            if (lastPosition.x != vector.x) {
                facingLeft = vector.x < lastPosition.x;
            }
            lastPosition.set(vector);
        }
        // A dead character that was flying gets its gravity back and falls, unless gravityOff is
        // set.
        if (isDead() && isFlying()) {
            setFlying(false);
        }
    }

    public final void setGravityOff(boolean value) {
        gravityOff = value;
        // Unlike setFlying, this uses getBody() with no null check, so the body must already
        // exist.
        getBody().setGravityScale(gravityOff ? 0.0F : 1.0F);
        if (!gravityOff) {
            setFlying(false);
        }
        // Box2D ignores a gravity change on a sleeping body until it wakes, so the body is woken
        // here.
        body.setAwake(true);
    }

    /** The record's look id: which animation set the body uses. */
    public final void onUpdate(int look) {
        pendingState = look;
        // The body's clips are rebuilt from that set (ShooterState keeps the set it loaded).
        if (shooterState != null) {
            shooterState.loadAnimations();
        }
    }

    public final boolean isSelf() {
        return isLocalPlayer();
    }

    public final PowerBar getPowerBar() {
        return powerBar;
    }

    public final boolean isIdle() {
        return getMode() == EffectType.IDLE;
    }

    public final boolean isInFlight() {
        return isFlying();
    }

    public final boolean isAirborne() {
        return isFlying();
    }

    /** A character whose health has run out. */
    public final boolean isTimerExpired() {
        return isDead();
    }

    /** The motor, which also tells whether the feet are on the ground. */
    public final PhysicsWorld getGroundSensor() {
        return motor;
    }

    /**
     * Under a one-way platform the character passes through it: its body turns into a sensor
     * while it is in the zone below the platform.
     */
    @Override
    public final SceneNode setActive(boolean active) {
        setSensor(active);
        return this;
    }

    public final EffectType getMoveType() {
        return getMode();
    }

    public final boolean isFlying() {
        return flying;
    }

    public final void setFlying(boolean value) {
        flying = value;
        // The body may not exist yet, for example before createBody. The flag is still kept and
        // applied by later calls.
        if (getBody() != null) {
            getBody().setGravityScale(flying || gravityOff ? 0.0F : 1.0F);
        }
    }

    public final PathFollower getPathFollower() {
        return pathFollower;
    }

    public final void stopAllSounds() {
        // Stops each of the nine held sounds with the last id stored for it, whether or not that
        // sound is still playing.
        SoundManager.getInstance();
        AudioAsset sound = AudioAsset.SOUND_FLY;
        SoundManager.stopSound(sound, flySoundId);
        SoundManager.getInstance();
        sound = AudioAsset.SOUND_SSJ_IN_ACTIVE;
        SoundManager.stopSound(sound, ssjSoundId);
        SoundManager.getInstance();
        sound = AudioAsset.SOUND_KAIOKEN_IN_ACTIVE;
        SoundManager.stopSound(sound, kaiokenSoundId);
        SoundManager.getInstance();
        sound = AudioAsset.SOUND_GENKI_DAMA_CHARGE;
        SoundManager.stopSound(sound, genkiDamaSoundId);
        SoundManager.getInstance();
        sound = AudioAsset.SOUND_FINAL_EXPLOSION_CHARGE;
        SoundManager.stopSound(sound, finalExplosionSoundId);
        SoundManager.getInstance();
        sound = AudioAsset.SOUND_LAZE_IN_ACTIVE;
        SoundManager.stopSound(sound, lazeSoundId);
        SoundManager.getInstance();
        sound = AudioAsset.SOUND_ENERGY_SHIELD;
        SoundManager.stopSound(sound, energyShieldSoundId);
        SoundManager.getInstance();
        sound = AudioAsset.SOUND_MULTI_KI_BLAST_IN_ACTIVE;
        SoundManager.stopSound(sound, multiKiBlastSoundId);
        SoundManager.getInstance();
        sound = AudioAsset.SOUND_ENERGY_RECOVERY;
        SoundManager.stopSound(sound, energyRecoverySoundId);
    }

    /** Gives the looping sounds this character holds the effect volume that is set now. */
    public final void applySoundVolume() {
        SoundManager.setSoundVolume(AudioAsset.SOUND_FLY, flySoundId);
        SoundManager.setSoundVolume(AudioAsset.SOUND_SSJ_IN_ACTIVE, ssjSoundId);
        SoundManager.setSoundVolume(AudioAsset.SOUND_KAIOKEN_IN_ACTIVE, kaiokenSoundId);
        SoundManager.setSoundVolume(AudioAsset.SOUND_GENKI_DAMA_CHARGE, genkiDamaSoundId);
        SoundManager.setSoundVolume(AudioAsset.SOUND_FINAL_EXPLOSION_CHARGE, finalExplosionSoundId);
        SoundManager.setSoundVolume(AudioAsset.SOUND_LAZE_IN_ACTIVE, lazeSoundId);
        SoundManager.setSoundVolume(AudioAsset.SOUND_ENERGY_SHIELD, energyShieldSoundId);
        SoundManager.setSoundVolume(AudioAsset.SOUND_MULTI_KI_BLAST_IN_ACTIVE, multiKiBlastSoundId);
        SoundManager.setSoundVolume(AudioAsset.SOUND_ENERGY_RECOVERY, energyRecoverySoundId);
    }

    @Override
    public final void onInput(Canvas drawer) {
        super.onInput(drawer);
    }
}
