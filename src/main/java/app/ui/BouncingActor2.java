/*
 * Plays a short arrival or departure animation for the Saiyan held in userData. reset() or
 * beginExit() sets up a leg running from the bounds' groundY point to just below the Saiyan. act()
 * then steps through three phases: an eased move, a short hold, and a slowFast move back along the
 * swapped leg. The Saiyan rides the node on the first move when arriving and on the return move
 * when leaving. act() needs setMode to have run first, because easing starts null and the
 * durations start at zero. onInput draws sprites chosen by three timer-driven frame indices.
 */
package app.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;

public final class BouncingActor2 extends SceneNode {
    /**
     * Indexed by mode in setMode; each entry holds one sprite id, so with these tables the
     * frameIndex cycle in act() always stays at 0.
     */
    public static final int[][] SPRITE_FRAMES = new int[][]{new int[]{64}, new int[]{66}, new int[]{65}, new int[]{63}};
    /**
     * Cycled by cycleIndex every shakeLimitMillisB ms and drawn as the secondary sprite outside
     * phase 1.
     */
    public static final int[] FRAME_IDS_A = new int[]{11723, 11724, 11725, 11726};
    /**
     * Cycled by shakeIndex every exitLimitMillis ms, only during phase 1, and drawn as the
     * secondary sprite in that phase.
     */
    public static final int[] FRAME_IDS_B = new int[]{11727, 11728, 11729, 11730, 11731, 11732};
    public int[] frameIds = SPRITE_FRAMES[0];
    public int shakeLimitMillisA = 50;
    public int shakeLimitMillisB = 50;
    public int exitLimitMillis = 90;
    public byte mode3;
    /**
     * 1 while arriving (set by reset), 2 while leaving (set by beginExit); act() indexes
     * EnumOrdinalMap.ordinalMap with state - 1, so state must stay at least 1.
     */
    public int state = 1;
    /**
     * Start of the current leg; it is swapped with targetPosition at the end of phase 0 so that
     * phase 2 runs the leg in reverse.
     */
    public Vector2 position20 = new Vector2();
    public Vector2 targetPosition = new Vector2();
    /**
     * 0 is the eased move, 1 the hold and 2 the return move; act() only increments it, and reset
     * or beginExit set it back to 0.
     */
    public byte phase;
    /**
     * Seconds spent in the current phase, zeroed at each phase change.
     */
    public float elapsedTime4;
    public float progress;
    /**
     * stageDuration, stageLength and stageTargetRatio are the lengths in seconds of phase 0, phase
     * 2 and the phase 1 hold, all set by setMode.
     */
    public float stageDuration;
    public float stageLength;
    public float stageTargetRatio;
    /**
     * Easing for phase 0 only; phase 2 always uses slowFast.
     */
    public Interpolation easing;
    public int frameIndex;
    public int cycleIndex;
    public int shakeIndex;
    /**
     * Wall-clock times of the last step of each index, checked by GameUtils.hasElapsed against the
     * limits above.
     */
    public long lastFrameMillis;
    public long lastCycleMillis;
    public long lastShakeMillis;

    public BouncingActor2(final Saiyan context) {
        super(context);
    }

    /**
     * Starts the arrival: the Saiyan flies, with physics, power bar and shadow off until phase 0
     * ends.
     */
    public final void reset() {
        state = 1;
        ((Saiyan) userData).getPhysicsBody().enabled = false;
        ((Saiyan) userData).setFlying(true);
        ((Saiyan) userData).getPowerBar().setVisible(false);
        ((Saiyan) userData).shadow.setVisible(false);
        phase = 0;
        elapsedTime4 = 0;
        // The leg runs from the Saiyan's x at the bounds' groundY, converted by pixelsPerUnit, to
        // half a body height below the Saiyan's y; for example, y 5 and height 2 give a target y
        // of 4.
        position20.set(((Saiyan) userData).getPosition2().x, ((GameScreen2) ((Saiyan) userData).userData).getBounds().groundY / GameApp.pixelsPerUnit);
        targetPosition.set(((Saiyan) userData).getPosition2().x, ((Saiyan) userData).getPosition2().y - ((Saiyan) userData).getBounds().height / 2.0f);
        setVisible(true);
    }

    public final void setMode(byte mode) {
        // Modes outside 0..3, the SPRITE_FRAMES range, are ignored and leave the previous settings
        // in place.
        if (mode >= 0 && mode <= SPRITE_FRAMES.length - 1) {
            mode3 = mode;
            frameIds = SPRITE_FRAMES[mode];
            // Mode 3 uses slowFast with 0.85 s out and 1.15 s back; every other mode uses fastSlow
            // with 1 s each way. The hold is 0.5 s in all modes.
            if (mode == 3) {
                easing = Interpolation.slowFast;
                stageDuration = 0.85f;
                stageLength = 1.15f;
            } else {
                easing = Interpolation.fastSlow;
                stageDuration = 1.0f;
                stageLength = 1.0f;
            }
            stageTargetRatio = 0.5f;
        }
    }

    @Override
    public final void act(float delta) {
        // Each timer advances its index once per interval and wraps it to 0 past the end of its
        // table, which keeps the draw indices in bounds.
        if (GameUtils.hasElapsed(lastFrameMillis, shakeLimitMillisA)) {
            frameIndex++;
            lastFrameMillis = System.currentTimeMillis();
            if (frameIndex > frameIds.length - 1) {
                frameIndex = 0;
            }
        }
        if (GameUtils.hasElapsed(lastCycleMillis, shakeLimitMillisB)) {
            cycleIndex++;
            lastCycleMillis = System.currentTimeMillis();
            if (cycleIndex > FRAME_IDS_A.length - 1) {
                cycleIndex = 0;
            }
        }
        // shakeIndex advances only during the hold, and is reset to 0 when the hold begins.
        if (phase == 1 && GameUtils.hasElapsed(lastShakeMillis, exitLimitMillis)) {
            shakeIndex++;
            lastShakeMillis = System.currentTimeMillis();
            if (shakeIndex > FRAME_IDS_B.length - 1) {
                shakeIndex = 0;
            }
        }

        // case 1 is the arrival and case 2 the departure, chosen through
        // EnumOrdinalMap.ordinalMap.
        switch (EnumOrdinalMap.ordinalMap[state - 1]) {
            case 1:// arriving
                elapsedTime4 += delta;
                switch (phase) {
                    case 0:
                        // Clamping keeps the eased point from overshooting the target when a
                        // frame's delta passes stageDuration.
                        progress = elapsedTime4 / stageDuration;
                        if (progress > 1.0f) {
                            progress = 1.0f;
                        }
                        // Adding the half height back when moving the Saiyan puts it at its
                        // recorded y once progress reaches 1: target y 4 plus 1 gives 5.
                        getPosition2().set(easing.apply(position20.x, targetPosition.x, progress), easing.apply(position20.y, targetPosition.y, progress));
                        ((Saiyan) userData).moveTo(getPosition2().cpy().add(0, ((Saiyan) userData).getBounds().height / 2), 0);
                        // On landing the Saiyan gets its physics, power bar and shadow back, and
                        // swapping the two vectors turns the leg around for phase 2 without
                        // allocating.
                        if (progress >= 1.0f) {
                            ((Saiyan) userData).setFlying(false);
                            ((Saiyan) userData).getPowerBar().setVisible(true);
                            ((Saiyan) userData).shadow.setVisible(true);
                            ((Saiyan) userData).getPhysicsBody().enabled = true;
                            Vector2 _switchA = position20;
                            position20 = targetPosition;
                            targetPosition = _switchA;
                            elapsedTime4 = 0;
                            phase++;
                            lastShakeMillis = System.currentTimeMillis();
                            shakeIndex = 0;
                            // Only mode 3 asks the screen for a transition when the move lands.
                            if (mode3 == 3) {
                                ((GameScreen2) ((Saiyan) userData).userData).setTransition(0.3f, 0.1f);
                            }
                        }
                        break;
                    case 1:
                        // The hold lasts stageTargetRatio seconds; progress is only compared here,
                        // not clamped.
                        progress = elapsedTime4 / stageTargetRatio;
                        if (progress >= 1.0f) {
                            elapsedTime4 = 0;
                            phase++;
                        }
                        break;
                    case 2:
                        // The node returns alone, since the Saiyan is no longer moved, and it
                        // hides once progress reaches 1.
                        progress = elapsedTime4 / stageLength;
                        getPosition2().set(Interpolation.slowFast.apply(position20.x, targetPosition.x, progress), Interpolation.slowFast.apply(position20.y, targetPosition.y, progress));
                        if (progress >= 1.0f) {
                            setVisible(false);
                        }
                        break;
                }
                break;
            case 2:// leaving
                elapsedTime4 += delta;
                switch (phase) {
                    case 0:
                        // The first move matches the arrival's, but the Saiyan stays put while the
                        // node travels up to it.
                        progress = elapsedTime4 / stageDuration;
                        if (progress > 1.0f) {
                            progress = 1.0f;
                        }
                        getPosition2().set(easing.apply(position20.x, targetPosition.x, progress), easing.apply(position20.y, targetPosition.y, progress));
                        if (progress >= 1.0f) {
                            Vector2 _switchB = position20;
                            position20 = targetPosition;
                            targetPosition = _switchB;
                            elapsedTime4 = 0;
                            phase++;
                            lastShakeMillis = System.currentTimeMillis();
                            shakeIndex = 0;
                            if (mode3 == 3) {
                                ((GameScreen2) ((Saiyan) userData).userData).setTransition(0.3f, 0.1f);
                            }
                        }
                        break;
                    case 1:
                        progress = elapsedTime4 / stageTargetRatio;
                        if (progress >= 1.0f) {
                            elapsedTime4 = 0;
                            phase++;
                        }
                        break;
                    case 2:
                        // The Saiyan is made flying again and carried along the reversed leg, from
                        // its own position toward the groundY point.
                        progress = elapsedTime4 / stageLength;
                        if (progress > 1.0f) {
                            progress = 1.0f;
                        }
                        ((Saiyan) userData).setFlying(true);
                        ((Saiyan) userData).getPowerBar().setVisible(false);
                        ((Saiyan) userData).shadow.setVisible(false);
                        getPosition2().set(Interpolation.slowFast.apply(position20.x, targetPosition.x, progress), Interpolation.slowFast.apply(position20.y, targetPosition.y, progress));
                        ((Saiyan) userData).moveTo(getPosition2().cpy().add(0, ((Saiyan) userData).getBounds().height / 2), 0);
                        if (progress >= 1.0f) {
                            // At the end the local player gets its physics back and
                            // GameApp.localPlayerState goes to 0; any other Saiyan is removed from
                            // its screen.
                            if (Saiyan.getLocalPlayer().equals(userData)) {
                                Saiyan.getLocalPlayer().getPhysicsBody().enabled = true;
                                GameApp.localPlayerState = 0;
                            } else {
                                ((GameScreen2) ((Saiyan) userData).userData).removeNode((SceneNode) userData, true);
                            }
                            setVisible(false);
                        }
                        break;
                }
                break;
        }
    }


    /**
     * Starts the departure on the same leg as reset(), but the Saiyan is not set flying and keeps
     * its power bar and shadow until phase 2; the sound plays only when the Saiyan isSelf.
     */
    public final void beginExit() {
        if (((Saiyan) userData).isSelf()) {
            SoundManager.getInstance().playSound(AudioAsset.SOUND_SPACE_SHIP);
        }
        state = 2;
        ((Saiyan) userData).getPhysicsBody().enabled = false;
        phase = 0;
        elapsedTime4 = 0;
        position20.set(((Saiyan) userData).getPosition2().x, ((GameScreen2) ((Saiyan) userData).userData).getBounds().groundY / GameApp.pixelsPerUnit);
        targetPosition.set(((Saiyan) userData).getPosition2().x, ((Saiyan) userData).getPosition2().y - ((Saiyan) userData).getBounds().height / 2.0f);
        setVisible(true);
    }

    @Override
    public final void onInput(final Canvas stencilDrawer) {

        // While arriving, every sprite is drawn 0.15 lower. boost is how far below the node the
        // secondary sprite sits: 1 for mode 0, 0.6 for mode 1, 0.57 otherwise, though mode 3 uses
        // its own offsets below.
        float note = (this.state == 1) ? -0.15f : 0;
        final float boost = (mode3 == 0) ? 1 : (mode3 == 1) ? 0.6f : 0.57f;


        final CachedTextureRegion sprite3 = CachedTextureRegion.getById(FRAME_IDS_A[cycleIndex]);
        final CachedTextureRegion sprite4 = CachedTextureRegion.getById(FRAME_IDS_B[shakeIndex]);

        // The hold phase draws the FRAME_IDS_B sprite in place of the FRAME_IDS_A one.
        if (phase == 1) {
            stencilDrawer.drawSpriteAligned(sprite4, getPosition2().x, getPosition2().y - 0.15f + note, 0, Tier.A_8);
        } else {

            // Mode 3 draws the secondary sprite flipped below the node on the way out, and upright
            // 1.7 above it with Tier.A_2 alignment on the way back.
            if (mode3 == 3) {
                float xOffset = 0, yOffset = 0;
                Tier align = null;
                switch (phase) {
                    case 0:
                        sprite3.setFlipY(true);
                        xOffset = getPosition2().x;
                        yOffset = getPosition2().y - 0.2f + note;
                        align = Tier.A_8;
                        break;
                    case 2:
                        sprite3.setFlipY(false);
                        xOffset = getPosition2().x;
                        yOffset = getPosition2().y + 1.7f + note;
                        align = Tier.A_2;
                        break;
                    default:
                        sprite3.resetFlip();
                        break;
                }
                stencilDrawer.drawSpriteAligned(sprite3, xOffset, yOffset, 0, align);
                // The flip is cleared after drawing so the region fetched by id is not left
                // flipped for later draws of it.
                sprite3.resetFlip();
            } else {
                stencilDrawer.drawSpriteAligned(sprite3, getPosition2().x, getPosition2().y - boost + note, 0, Tier.A_8);
            }
        }

        // The primary frame is drawn last, over the secondary sprite, at the node position.
        stencilDrawer.drawSpriteAligned(CachedTextureRegion.getById(frameIds[frameIndex]), getPosition2().x, getPosition2().y + note, 0, Tier.A_8);
    }
}
