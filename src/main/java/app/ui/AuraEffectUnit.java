/*
 * Draws a Saiyan's state-dependent aura overlays and expires its timed status effects. The owner
 * Saiyan is held in userData and cast back on every use, so act and onInput read and write the
 * same aura flags, mode and position. act clears each aura flag once its start time plus duration
 * has passed. For some flags it also stops a looping sound or drops a finished mode back to FLY_UP
 * or IDLE. onInput picks one sprite branch from the owner's mapped mode. It advances per-effect
 * frame indices on millisecond timers stored in this node, and it resets chargeLevel whenever the
 * mode changes between draws.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

public final class AuraEffectUnit extends SceneNode {
    /**
     * Mode seen on the previous draw; when the owner's mode differs from it, onInput resets
     * chargeLevel to 0 before drawing.
     */
    public EffectType previousState;
    /**
     * Scale multiplier for the ki charge sprite: zeroed on every mode change and recomputed on
     * each draw in the 12/13 branch, where it is clamped to at most 1.
     */
    public float chargeLevel;

    // Timers
    public long lastFlashTime;
    /**
     * Each timer holds the System.currentTimeMillis value at which its frame index last advanced,
     * and is compared through GameUtils.hasElapsed against that effect's frame delay.
     */
    public long lastKiChargeTime;
    public long lastSparkTime;
    /**
     * lastBeamTime paces beamSpriteIndex in the 22/23 branch, while the beamFrames index in the
     * 16/17 branch is paced by lastFlashTime.
     */
    public long lastBeamTime;

    // Frame indices
    public int kiChargeFrameIndex;
    /**
     * Every frame index wraps to 0 after the last entry of its own array, so it always stays a
     * valid index into that array.
     */
    public int sparkFrameIndex;
    public int beamFrameIndex;
    public int beamSpriteIndex;

    // Delay between spark frames
    public int sparkFrameDelay = 90;

    // Animation resources
    public static final int[] kiChargeFrames = {
            120, 121, 122, 123, 124
    };

    /**
     * Spark animation ids, cycled in the 14/15 branch at the pace set by sparkFrameDelay.
     */
    public static final int[] sparkFrames = {
            10, 11, 12, 13
    };

    /**
     * Animation ids cycled every 20 ms in the 16/17 branch, with the sprite scaled by power-up
     * progress.
     */
    public static final int[] beamFrames = {
            605, 606, 607, 608, 609, 610
    };


    /**
     * Eight ids cycled every 30 ms in the 22/23 branch; the five trailing 0 entries are looked up
     * and drawn like any other id, so that region is drawn for five of every eight steps.
     */
    public static final int[] beamSpriteIds = {
            165, 166, 167, 0, 0, 0, 0, 0
    };

    /**
     * Every method casts userData to Saiyan, so a node whose userData held any other type would
     * fail with a ClassCastException on its first act or draw.
     */
    public AuraEffectUnit(Saiyan context) {
        super(context);
    }

    /**
     * Runs once per update and only clears flags; no flag is set here, and nothing happens when
     * the owner has no aura.
     */
    @Override
    public final void act(float deltaTime) {
        if (((Saiyan) userData).aura != null) {
            // The blinded, dazed, stunned and slowed flags also clear early when the owner's
            // isTimerExpired() is true, whereas the later flags end only when their own duration
            // has elapsed.
            if (((Saiyan) userData).aura.blinded &&
                    (GameUtils.hasElapsed(((Saiyan) userData).aura.blindStartTime, ((Saiyan) userData).aura.blindDuration)
                            || ((Saiyan) userData).isTimerExpired())) {
                ((Saiyan) userData).aura.blinded = false;
            }
            if (((Saiyan) userData).aura.dazed &&
                    (GameUtils.hasElapsed(((Saiyan) userData).aura.dazeStartTime, ((Saiyan) userData).aura.dazeDuration)
                            || ((Saiyan) userData).isTimerExpired())) {
                ((Saiyan) userData).aura.dazed = false;
            }
            if (((Saiyan) userData).aura.stunned &&
                    (GameUtils.hasElapsed(((Saiyan) userData).aura.stunStartTime, ((Saiyan) userData).aura.stunDuration)
                            || ((Saiyan) userData).isTimerExpired())) {
                ((Saiyan) userData).aura.stunned = false;
            }
            if (((Saiyan) userData).aura.slowed &&
                    (GameUtils.hasElapsed(((Saiyan) userData).aura.slowStartTime, ((Saiyan) userData).aura.slowDuration)
                            || ((Saiyan) userData).isTimerExpired())) {
                ((Saiyan) userData).aura.slowed = false;
            }
            // Ending kaioken also stops its looping sound by the id stored on the Saiyan, so that
            // id must still match the playing instance or the sound keeps running.
            if (((Saiyan) userData).aura.kaioken &&
                    GameUtils.hasElapsed(((Saiyan) userData).aura.kaiokenStartTime, ((Saiyan) userData).aura.kaiokenDuration)) {
                ((Saiyan) userData).aura.kaioken = false;
                SoundManager.getInstance().stopSound(AudioAsset.SOUND_KAIOKEN_IN_ACTIVE, ((Saiyan) userData).kaiokenSoundId);
            }
            if (((Saiyan) userData).aura.kiCharging &&
                    GameUtils.hasElapsed(((Saiyan) userData).aura.kiChargeStartTime, ((Saiyan) userData).aura.kiChargeDuration)) {
                ((Saiyan) userData).aura.kiCharging = false;
            }
            if (((Saiyan) userData).aura.invulnerable &&
                    GameUtils.hasElapsed(((Saiyan) userData).aura.invulnerableStartTime, ((Saiyan) userData).aura.invulnerableDuration)) {
                ((Saiyan) userData).aura.invulnerable = false;
            }
            // While preparing the genki dama, each update that passes GameUtils.chance(20, 100)
            // spawns one particle, so the particle count depends on the update rate.
            if (((Saiyan) userData).getMode() == EffectType.GENKI_DAMA_PREPARE && GameUtils.chance(20, 100)) {
                // The TargetMover is built with the owner's own userData cast to GameScreen2, so
                // this branch requires the Saiyan to be attached to that screen type.
                TargetMover overlay = new TargetMover((GameScreen2) ((Saiyan) userData).userData);
                // cpy gives a new vector, so raising y by 2 moves only the particle target and
                // leaves the owner's position untouched.
                Vector2 targetPosition = ((Saiyan) userData).getPosition2().cpy();
                targetPosition.y += 2.0f;
                // Each particle starts at a random point 10 to 30 units around a target 2 units
                // above the owner and travels toward it with random horizontal scale and speed.
                overlay.setTarget(targetPosition)
                        .setScaleX(GameUtils.randomFloat(0.5f, 1.5f))
                        .setSpeed(GameUtils.randomInt(20, 30))
                        .setTransform(GameUtils.randomPointInCircle(targetPosition, GameUtils.randomInt(10, 30)), 0.0f);
                ((GameScreen2) ((Saiyan) userData).userData).routeItem(overlay);
            }

            // The shield sound is stopped in the same step the flag clears, mirroring the kaioken
            // case.
            if (((Saiyan) userData).aura.energyShield &&
                    GameUtils.hasElapsed(((Saiyan) userData).aura.energyShieldStartTime, ((Saiyan) userData).aura.energyShieldDuration)) {
                ((Saiyan) userData).aura.energyShield = false;
                SoundManager.getInstance().stopSound(AudioAsset.SOUND_ENERGY_SHIELD, ((Saiyan) userData).energyShieldSoundId);
            }

            if (((Saiyan) userData).aura.multiKiBlast &&
                    GameUtils.hasElapsed(((Saiyan) userData).aura.multiKiBlastStartTime, ((Saiyan) userData).aura.multiKiBlastDuration)) {
                // The mode is reset only if the owner is still in a multi ki blast mode; for
                // example, a flying owner goes to FLY_UP and a grounded one to IDLE, while any
                // other mode the owner has since entered is left alone.
                if (((Saiyan) userData).getMode() == EffectType.MULTI_KI_BLAST || ((Saiyan) userData).getMode() == EffectType.MULTI_KI_BLAST_AIR) {
                    ((Saiyan) userData).setMode(((Saiyan) userData).flying ? EffectType.FLY_UP : EffectType.IDLE);
                }
                ((Saiyan) userData).aura.multiKiBlast = false;
            }


            if (((Saiyan) userData).aura.energyRecovery &&
                    GameUtils.hasElapsed(((Saiyan) userData).aura.energyRecoveryStartTime, ((Saiyan) userData).aura.energyRecoveryDuration)) {
                // Same rule as multi ki blast: only a still-active recovery mode is replaced by
                // FLY_UP or IDLE.
                if (((Saiyan) userData).getMode() == EffectType.ENERGY_RECOVERY || ((Saiyan) userData).getMode() == EffectType.ENERGY_RECOVERY_AIR) {
                    ((Saiyan) userData).setMode(((Saiyan) userData).flying ? EffectType.FLY_UP : EffectType.IDLE);
                }
                ((Saiyan) userData).aura.energyRecovery = false;
                // The recovery sound is stopped through SOUND_ENERGY_SHIELD using
                // energyRecoverySoundId, so both ids are passed to stopSound with that asset.
                SoundManager.getInstance().stopSound(AudioAsset.SOUND_ENERGY_SHIELD, ((Saiyan) userData).energyRecoverySoundId);
            }
        }
    }

    /**
     * Draws at most one mode overlay per call, plus the blinded screen overlay; nothing is drawn
     * while the owner's isVisible2() returns true.
     */
    @Override
    public final void onInput(Canvas canvas) {
        if (!((Saiyan) userData).isVisible2()) {
            float flashScale = 0.0f;
            // Comparing with previousState makes chargeLevel restart from 0 at each mode change,
            // even when the new mode does not use it.
            if (((Saiyan) userData).getMode() != previousState) {
                previousState = ((Saiyan) userData).getMode();
                chargeLevel = 0.0f;
            }

            float renderX, renderY, scale = 1.0f;
            float facingLeftYOffset = 0.4f;
            float lowerYOffset = 0.05f;
            int regionId = 0;
            // The case labels are values from StateOrdinalMap.stateOrdinals indexed by the mode's
            // ordinal, not enum ordinals themselves; mapped values without a case, such as 7, 20
            // and 21, draw no mode overlay.
            switch (StateOrdinalMap.stateOrdinals[((Saiyan) userData).getMode().ordinal()]) {
                case 1, 2, 3, 4, 5, 6, 8, 9:
                    // The health percent is used directly as an index into the eight-entry symbol
                    // arrays, so it must lie in 0 to 7; 0 and 1 get no offset and select the 0
                    // entries.
                    int drawTopY = ((Saiyan) userData).getPowerBar().getHealthPercent();
                    renderX = ((Saiyan) userData).getPosition2().x;
                    renderY = ((Saiyan) userData).getPosition2().y;
                    float drawBottomYScale = 0.9f;
                    float upperYOffset = 0.2f;
                    float sideYOffset = 0.25f;

                    // The inner switch reads the same mapped value again; 8 and 9 fall to its
                    // default, which draws region 0 at the origin.
                    switch (StateOrdinalMap.stateOrdinals[((Saiyan) userData).getMode().ordinal()]) {
                        case 1:
                        case 2:
                            // Values 2 to 4 and 5 to 7 pick different offset and scale sets,
                            // matching the two groups of ids in the symbol arrays.
                            switch (drawTopY) {
                                case 2:
                                case 3:
                                case 4:
                                    if (((Saiyan) userData).facingRight) {
                                        // The sign term is 1 when not facing left, so with
                                        // facingRight set and facingLeft clear this moves x by 1 ×
                                        // -0.7 = -0.7.
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * -0.7f;
                                    } else if (((Saiyan) userData).facingLeft) {
                                        upperYOffset = 0.4f;
                                        // Here facingLeft is true, so the sign is -1 and x moves
                                        // by -1 × -0.6 = +0.6, and y is raised by 0.4 instead of
                                        // 0.2.
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * -0.6f;
                                    } else {
                                        // Reached only when neither facing flag is set, which
                                        // draws smaller at 0.7 scale and slightly below the
                                        // position.
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * -0.5f;
                                        scale = 0.7f;
                                        upperYOffset = -0.15f;
                                    }
                                    renderY += upperYOffset;
                                    break;

                                // Unlike the 2-to-4 group, this group always uses scale 0.8; y is
                                // lifted by 0.9 when facing right, 0.37 when facing left or 0.5
                                // otherwise.
                                case 5, 6, 7:
                                    float offsetX;
                                    if (!((Saiyan) userData).facingRight) {
                                        if (((Saiyan) userData).facingLeft) {
                                            // With facingLeft true the sign is -1, so offsetX = -1
                                            // × -0.3 = +0.3.
                                            offsetX = (!((Saiyan) userData).facingLeft ? 1 : -1) * -0.3f;
                                            drawBottomYScale = 0.37f;
                                        } else {
                                            offsetX = (!((Saiyan) userData).facingLeft ? 1 : -1) * 0.5f;
                                            drawBottomYScale = 0.5f;
                                        }
                                    } else {
                                        offsetX = (!((Saiyan) userData).facingLeft ? 1 : -1) * 0.5f;
                                    }
                                    renderY += drawBottomYScale;
                                    renderX += 0 + offsetX;
                                    scale = 0.8f;
                                    break;

                                default:
                                    break;
                            }
                            // The region comes from the primary table unless the owner faces left,
                            // and the secondary tables hold the same three ids for both health
                            // groups.
                            regionId = !((Saiyan) userData).facingLeft ? primarySymbolsA[drawTopY] : secondarySymbolsA[drawTopY];
                            break;

                        // Same structure as the 1/2 branch, with its own offsets and the B symbol
                        // tables.
                        case 3:
                        case 4:
                            switch (drawTopY) {
                                case 2:
                                case 3:
                                case 4:
                                    if (((Saiyan) userData).facingRight) {
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * -0.1f;
                                        scale = 0.75f;
                                    } else if (((Saiyan) userData).facingLeft) {
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * -0.6f;
                                        upperYOffset = 0.25f;
                                    } else {
                                        renderX += 0.0f;
                                        upperYOffset = 0.0f;
                                        scale = 0.55f;
                                    }
                                    renderY += upperYOffset;
                                    break;

                                case 5:
                                case 6:
                                case 7:
                                    if (((Saiyan) userData).facingRight) {
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * 0.1f;
                                        scale = 0.9f;
                                        // lowerYOffset starts at 0.05 and is overwritten only on
                                        // these paths, so the facing-left path keeps the default
                                        // lift.
                                        lowerYOffset = -0.15f;
                                    } else if (((Saiyan) userData).facingLeft) {
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * -0.3f;
                                    } else {
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * 0.1f;
                                        scale = 0.6f;
                                        lowerYOffset = -0.3f;
                                    }
                                    renderY += lowerYOffset;
                                    break;

                                default:
                                    break;
                            }
                            regionId = !((Saiyan) userData).facingLeft ? primarySymbolsB[drawTopY] : secondarySymbolsB[drawTopY];
                            break;

                        // Same structure again, using sideYOffset for the 2-to-4 group and the C
                        // symbol tables.
                        case 5:
                        case 6:
                            switch (drawTopY) {
                                case 2:
                                case 3:
                                case 4:
                                    if (((Saiyan) userData).facingRight) {
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * -0.7f;
                                        sideYOffset = -0.07f;
                                        scale = 0.8f;
                                    } else if (((Saiyan) userData).facingLeft) {
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * -0.6f;
                                    } else {
                                        sideYOffset = -0.05f;
                                        renderX += 0.0f;
                                        scale = 0.55f;
                                    }
                                    renderY += sideYOffset;
                                    break;

                                case 5:
                                case 6:
                                case 7:
                                    if (((Saiyan) userData).facingRight) {
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * -0.7f;
                                        lowerYOffset = 0.2f;
                                    } else if (((Saiyan) userData).facingLeft) {
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * -0.3f;
                                    } else {
                                        renderX += 0 + (!((Saiyan) userData).facingLeft ? 1 : -1) * -0.5f;
                                        scale = 0.7f;
                                        lowerYOffset = -0.15f;
                                    }
                                    renderY += lowerYOffset;
                                    break;

                                default:
                                    break;
                            }
                            regionId = !((Saiyan) userData).facingLeft ? primarySymbolsC[drawTopY] : secondarySymbolsC[drawTopY];
                            break;

                        // Mapped values 8 and 9 land here, so they draw region 0 at the origin at
                        // scale 1.
                        default:
                            renderX = 0f;
                            renderY = 0f;
                            break;
                    }

                    // The flip is applied only for this draw and undone by resetFlip right after,
                    // so the region fetched by id is not left mirrored for later draws of the same
                    // id.
                    CachedTextureRegion primaryRegion = CachedTextureRegion.getById(regionId).setFlipX(((Saiyan) userData).facingLeft);
                    canvas.drawSpriteRelative(primaryRegion, renderX, renderY,
                            primaryRegion.getWidth() * scale, primaryRegion.getHeight() * scale, 0f, Tier.A_5);
                    primaryRegion.resetFlip();
                    break;
                case 10, 11:

                    CachedTextureRegion midBeamRegion = null;
                    // The random check runs on every draw, so region 1207 is skipped on some
                    // frames, which gives a flicker.
                    if (GameUtils.chance(80, 100)) {
                        midBeamRegion = CachedTextureRegion.getById(1207);
                        canvas.drawSpriteRelative(midBeamRegion, ((Saiyan) userData).getPosition2().x, ((Saiyan) userData).getPosition2().y, midBeamRegion.getWidth(), midBeamRegion.getHeight(), 0, Tier.A_5);
                    }
                    break;
                case 12, 13:
                    // Update frames based on time
                    if (GameUtils.hasElapsed(lastKiChargeTime, 20)) {
                        // The index advances at most once per 20 ms and wraps after the fifth
                        // frame, back to index 0.
                        lastKiChargeTime = System.currentTimeMillis();
                        if (++kiChargeFrameIndex > kiChargeFrames.length - 1) {
                            kiChargeFrameIndex = 0;
                        }
                    }

                    // Ki charge grows with the effect's progress, capped at full size
                    chargeLevel = GameUtils.getProgress(((Saiyan) userData).aura.kiChargeStartTime, ((Saiyan) userData).aura.kiChargeDuration) * 7;
                    // Progress is multiplied by 7 and clamped, so the sprite reaches full size at
                    // about one seventh of the charge duration; for example, progress 0.1 gives
                    // scale 0.7.
                    if (chargeLevel > 1) {
                        chargeLevel = 1;
                    }

                    // Drawn 1 unit above the owner's position and mirrored when facing left.
                    CachedTextureRegion crillinKiRegion = CachedTextureRegion.getById(kiChargeFrames[kiChargeFrameIndex]).setFlipX(((Saiyan) userData).facingLeft);
                    canvas.drawSpriteRelative(crillinKiRegion, ((Saiyan) userData).getPosition2().x,
                            ((Saiyan) userData).getPosition2().y + 1, crillinKiRegion.getWidth() * chargeLevel,
                            crillinKiRegion.getHeight() * chargeLevel, 0f, Tier.A_5);
                    crillinKiRegion.resetFlip();
                    break;

                case 14, 15:

                    // Update frames based on time
                    if (GameUtils.hasElapsed(lastSparkTime, sparkFrameDelay)) {
                        lastSparkTime = System.currentTimeMillis();
                        // The delay comes from the sparkFrameDelay field, 90 ms by default, so it
                        // can be tuned per node, unlike the fixed 20 and 30 ms delays of the other
                        // branches.
                        if (++sparkFrameIndex > sparkFrames.length - 1) {
                            sparkFrameIndex = 0;
                        }
                    }

                    // Calculate a flash scale effect
                    float flashProgress = GameUtils.getProgress(((Saiyan) userData).aura.flashStartTime,
                            ((Saiyan) userData).aura.flashDuration);
                    // flashScale starts at 0 on each draw, so a negative progress value draws the
                    // spark at zero size.
                    if (flashProgress >= 0) {
                        flashScale = flashProgress;
                    }

                    CachedTextureRegion sparkRegion = CachedTextureRegion.getById(sparkFrames[sparkFrameIndex]);

                    // The spark is drawn 2 units above the owner, and unlike the other branches it
                    // is never flipped.
                    canvas.drawSpriteRelative(sparkRegion, ((Saiyan) userData).getPosition2().x, ((Saiyan) userData).getPosition2().y + 2, sparkRegion.getWidth() * flashScale,
                            sparkRegion.getHeight() * flashScale, 0f, Tier.A_5);

                    break;
                case 16, 17:
                    // Update frames based on time
                    if (GameUtils.hasElapsed(lastFlashTime, 20)) {
                        // This branch advances its six frames on lastFlashTime every 20 ms.
                        lastFlashTime = System.currentTimeMillis();
                        if (++beamFrameIndex > beamFrames.length - 1) {
                            beamFrameIndex = 0;
                        }
                    }

                    CachedTextureRegion kaiokenRegion = CachedTextureRegion.getById(beamFrames[beamFrameIndex]).setFlipX(((Saiyan) userData).facingLeft);
                    // Progress times 25 is capped at 1.3 when facing left and 1 otherwise; for
                    // example, progress 0.02 gives scale 0.5.
                    float scaleFactor = GameUtils.getProgress(((Saiyan) userData).aura.powerUpStartTime, ((Saiyan) userData).aura.powerUpDuration) * 25;
                    float maxScale = ((Saiyan) userData).facingLeft ? 1.3f : 1f;

                    if (scaleFactor > maxScale) {
                        scaleFactor = maxScale;
                    }

                    // The vertical lift is 0.05 when not facing left and facingLeftYOffset, 0.4,
                    // when facing left.
                    float kaiokenScale = !((Saiyan) userData).facingLeft ? 0.05f : facingLeftYOffset;

                    canvas.drawSpriteRelative(kaiokenRegion,
                            ((Saiyan) userData).getPosition2().x,
                            ((Saiyan) userData).getPosition2().y + kaiokenScale,
                            kaiokenRegion.getWidth() * scaleFactor,
                            kaiokenRegion.getHeight() * scaleFactor,
                            GameUtils.randomInt(0, 0), Tier.A_5);

                    kaiokenRegion.resetFlip();
                    break;

                case 18, 19:
                    // A fresh id from GameUtils.randomInt(500, 505) is chosen on every draw, so
                    // the aura flickers between regions without any frame timer.
                    CachedTextureRegion superAuraRegion = CachedTextureRegion.getById(GameUtils.randomInt(500, 505));
                    // The sprite is lowered by half the owner's bounds height, and it uses tier
                    // A_8 rather than A_5 like this branch's neighbor below.
                    canvas.drawSpriteRelative(superAuraRegion, ((Saiyan) userData).getPosition2().x, ((Saiyan) userData).getPosition2().y - ((Saiyan) userData).getBounds().height / 2,
                            superAuraRegion.getWidth(), superAuraRegion.getHeight(),
                            GameUtils.randomInt(0, 0), Tier.A_8);
                    break;
                case 22, 23:
                    // The current id is drawn before the index advances, so a newly entered state
                    // first shows whatever index was left from its previous run.
                    CachedTextureRegion kaiokenExplodeRegion = CachedTextureRegion.getById(beamSpriteIds[beamSpriteIndex]);
                    canvas.drawSpriteRelative(kaiokenExplodeRegion, ((Saiyan) userData).getPosition2().x,
                            ((Saiyan) userData).getPosition2().y - ((Saiyan) userData).getBounds().height / 2,
                            kaiokenExplodeRegion.getWidth(),
                            kaiokenExplodeRegion.getHeight(), GameUtils.randomInt(0, 0), Tier.A_8);

                    // Update frames based on time
                    if (GameUtils.hasElapsed(lastBeamTime, 30)) {
                        lastBeamTime = System.currentTimeMillis();
                        // The index steps every 30 ms through all eight entries, including the
                        // trailing zeros, and then wraps to 0.
                        if (++beamSpriteIndex > beamSpriteIds.length - 1) {
                            beamSpriteIndex = 0;
                        }
                    }
                    break;

                default:
                    break;
            }
            // Blinded overlay
            if (((Saiyan) userData).equals(Saiyan.kiBlastReady()) && ((Saiyan) userData).aura.blinded) {
                // The blinded overlay shows only for the Saiyan equal to Saiyan.kiBlastReady();
                // the clip camera is set for the screen-space draw and the view camera restored
                // after it, so later draws use the view camera again.
                canvas.applyClipCamera();
                canvas.drawSpriteAtCamera(CachedTextureRegion.getByName("effects/blinded"));
                canvas.applyViewCamera();
            }
        }
    }

    /**
     * The symbol tables are indexed by the owner's health percent; entries 0 and 1 are 0, and
     * entries 2 to 4 and 5 to 7 serve the two offset groups in onInput.
     */
    public static final int[] primarySymbolsA = {
            0, 0, 8718, 8719, 8720, 8712, 8713, 8714
    };

    public static final int[] primarySymbolsB = {
            0, 0, 8709, 8710, 8711, 8706, 8707, 8708
    };


    public static final int[] primarySymbolsC = {
            0, 0, 8715, 8716, 8717, 8718, 8719, 8720
    };


    /**
     * The secondary tables are used when the owner faces left, and all three repeat the same ids
     * across both health groups.
     */
    public static final int[] secondarySymbolsA = {
            0, 0, 56, 57, 58, 56, 57, 58
    };

    public static final int[] secondarySymbolsB = {
            0, 0, 56, 57, 58, 56, 57, 58
    };


    public static final int[] secondarySymbolsC = {
            0, 0, 56, 57, 58, 56, 57, 58
    };

}
