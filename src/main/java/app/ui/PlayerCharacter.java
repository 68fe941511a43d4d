/*
 * Drives the animation mode of the Saiyan held in the scene node's userData, once per act call.
 * act first works out a velocity. For the local player it comes from the physics body; for other
 * players, any axis the body reports as zero falls back to the position change since the previous
 * call. It then maps the current mode through StateMap.stateOrdinalMap and picks a new EffectType
 * from gravity, velocity thresholds, the action lock and the ground sensor. Death is set or
 * cleared from the Saiyan's timer, and every path ends with updateSoundTimers and
 * updateIdleTimeout, which use the timestamp fields to throttle the run sound and return timed
 * modes to IDLE.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

public final class PlayerCharacter extends SceneNode {

    /**
     * Millisecond timestamps from System.currentTimeMillis, refreshed each time their interval
     * passes in updateSoundTimers.
     */
    public long lastStepTime;
    public long lastSoundTime;
    /**
     * Position seen on the previous act call, used only for non-local players to derive a
     * displacement; it stays at the constructor value for the local player.
     */
    public Vector2 position11;
    /**
     * Reused every frame and overwritten with set, so no new vector is allocated per act call.
     */
    public Vector2 velocity;

    /**
     * Copies the Saiyan's position into a separate Vector2, so later set calls on position11 never
     * change the vector returned by getPosition2.
     */
    public PlayerCharacter(Saiyan userData) {
        super(userData);
        this.position11 = new Vector2(((Saiyan) this.userData).getPosition2());
        this.velocity = new Vector2();
    }

    /**
     * Only mapped states 7 to 10 expire; every other state leaves the mode untouched.
     */
    public final void updateIdleTimeout() {
        switch (StateMap.stateOrdinalMap[((Saiyan) this.userData).getMode().ordinal()]) {
            case 7:
            case 8:
            case 9:
            case 10:
                // Once GameUtils.hasElapsed reports 5000 ms since changeTimeMillis, the mode drops
                // back to IDLE.
                if (GameUtils.hasElapsed(((Saiyan) this.userData).changeTimeMillis, 5000)) {
                    ((Saiyan) this.userData).setMode(EffectType.IDLE);
                }
                return;
            default:
                break;
        }
    }

    public final void updateSoundTimers() {
        Saiyan userData = (Saiyan) this.userData;
        // Throttles the run sound to one check per 300 ms window, and the timestamp is reset even
        // when no sound plays.
        if (GameUtils.hasElapsed(this.lastSoundTime, 300)) {
            this.lastSoundTime = System.currentTimeMillis();
            // Plays only in mapped state 2 and only for the player's own Saiyan, so other players'
            // running stays silent.
            if (StateMap.stateOrdinalMap[userData.getMode().ordinal()] == 2 && userData.isSelf()) {
                SoundManager.getInstance();
                SoundManager.playSound(AudioAsset.SOUND_RUN);
            }
        }
        if (GameUtils.hasElapsed(this.lastStepTime, 500)) {
            this.lastStepTime = System.currentTimeMillis();
            int i = StateMap.stateOrdinalMap[userData.getMode().ordinal()];
        }
    }

    @Override
    public final void act(float deltaTime) {
        EffectType action;
        Saiyan saiyan = (Saiyan) this.userData;
        // The local player trusts the physics body alone.
        if (saiyan.equals(Saiyan.getLocalPlayer())) {
            this.velocity.set(saiyan.getBody().getLinearVelocity());
        } else {
            // Other players: fall back to the position change when the body reports no velocity
            this.velocity.set(saiyan.getBody().getLinearVelocity());
            // Falls back per axis, so the fallback value is a displacement per call, not scaled by
            // deltaTime. For example, body velocity (0, 2) with a move from (10, 5) to (10.3, 5.1)
            // gives a velocity of (0.3, 2).
            if (this.velocity.x == 0.0f) {
                this.velocity.set(saiyan.getPosition2().cpy().sub(this.position11).x, this.velocity.y);
            }
            if (this.velocity.y == 0.0f) {
                this.velocity.set(this.velocity.x, saiyan.getPosition2().cpy().sub(this.position11).y);
            }
            // Must run after both fallbacks, or the next displacement would be measured from the
            // wrong point.
            this.position11.set(saiyan.getPosition2());
        }
        // The mode is mapped to a group number; action stays null when the mode should not change.
        switch (StateMap.stateOrdinalMap[saiyan.getMode().ordinal()]) {
            case 1:
                if (saiyan.gravityOff) {
                    if (!saiyan.actionLock.isLocked()) {
                        action = EffectType.FLYING;
                        break;
                    } else {
                        action = null;
                        break;
                    }
                } else {
                    float y = this.velocity.y;
                    // With gravity on, a vy of -0.5 gives FALL and 1.2 gives JUMP, but only when
                    // the action lock is free. Anything between only allows MOVE.
                    if (y <= -0.3f) {
                        if (!saiyan.actionLock.isLocked()) {
                            action = EffectType.FALL;
                            break;
                        } else {
                            action = null;
                            break;
                        }
                    } else if (y > 1.0f) {
                        if (!saiyan.actionLock.isLocked()) {
                            action = EffectType.JUMP;
                            break;
                        } else {
                            action = null;
                            break;
                        }
                    } else if (Math.abs(this.velocity.x) <= 0.005f || saiyan.actionLock.isLocked()) {
                        action = null;
                        break;
                    } else {
                        action = EffectType.MOVE;
                        break;
                    }
                }
            case 2:
                if (saiyan.gravityOff) {
                    // Horizontal speed must be more than twice the vertical speed to count as
                    // FLYING: (4, 1) gives FLYING, (1, 1) gives FLY_UP. This branch ignores the
                    // action lock.
                    if (Math.abs(this.velocity.x) / 2.0f > Math.abs(this.velocity.y)) {
                        action = EffectType.FLYING;
                        break;
                    } else {
                        action = EffectType.FLY_UP;
                        break;
                    }
                } else {
                    float y2 = this.velocity.y;
                    if (y2 <= -0.3f) {
                        if (!saiyan.actionLock.isLocked()) {
                            action = EffectType.FALL;
                            break;
                        } else {
                            action = null;
                            break;
                        }
                    } else if (y2 > 1.0f) {
                        if (!saiyan.actionLock.isLocked()) {
                            action = EffectType.JUMP;
                            break;
                        } else {
                            action = null;
                            break;
                        }
                    } else if (Math.abs(this.velocity.x) < 0.005f) {
                        action = EffectType.IDLE;
                        break;
                    } else {
                        action = null;
                        break;
                    }
                }
            case 3:
                if (saiyan.gravityOff) {
                    if (this.velocity.y > 0.0f) {
                        action = EffectType.FLY_UP;
                        break;
                    } else {
                        action = null;
                        break;
                    }
                } else {
                    float y3 = this.velocity.y;
                    if (y3 < 0.0f) {
                        action = EffectType.FALL;
                        break;
                    } else if (y3 == 0.0f) {
                        action = EffectType.IDLE;
                        break;
                    } else {
                        action = null;
                        break;
                    }
                }
            case 4:
                if (saiyan.gravityOff) {
                    Vector2 vector2 = this.velocity;
                    // In flight, a rise above 0.1 has priority over any sideways motion.
                    if (vector2.y > 0.1f) {
                        action = EffectType.FLY_UP;
                        break;
                    } else if (vector2.x != 0.0f) {
                        action = EffectType.FLYING;
                        break;
                    } else {
                        action = null;
                        break;
                    }
                } else {
                    // Falling is checked before the ground sensor, so a grounded body with
                    // negative vy still gets FALL.
                    if (this.velocity.y < 0.0f) {
                        action = EffectType.FALL;
                    } else if (saiyan.getGroundSensor().isGrounded()) {
                        if (Math.abs(this.velocity.x) != 0.0f) {
                            action = EffectType.MOVE;
                        } else {
                            action = EffectType.IDLE;
                        }
                    } else if (this.velocity.y == 0.0f) {
                        action = EffectType.IDLE;
                    } else {
                        action = null;
                    }
                    break;
                }
            case 5:
                if (saiyan.gravityOff) {
                    if (Math.abs(this.velocity.y) / 2.0f > Math.abs(this.velocity.x)) {
                        action = EffectType.FLY_UP;
                    } else {
                        action = null;
                    }
                } else {
                    float y4 = this.velocity.y;
                    if (y4 < 0.0f) {
                        action = EffectType.FALL;
                    } else if (y4 == 0.0f) {
                        action = EffectType.IDLE;
                    } else {
                        action = null;
                    }
                }
                // Mode groups 5 and 6 apply their velocity result straight away; a held lock then
                // forces IDLE through the shared setMode below.
                if (action != null) {
                    saiyan.setMode(action);
                }
                if (saiyan.actionLock.isLocked()) {
                    action = EffectType.IDLE;
                    break;
                } else {
                    action = null;
                    break;
                }
            case 6:
                if (saiyan.gravityOff) {
                    if (Math.abs(this.velocity.x) / 2.0f > Math.abs(this.velocity.y)) {
                        saiyan.setMode(EffectType.FLYING);
                    } else if (this.velocity.y <= 0.0f && saiyan.getGroundSensor().isGrounded()) {
                        saiyan.setMode(EffectType.IDLE);
                        saiyan.setGravityOff(false);
                    }
                    if (saiyan.actionLock.isLocked()) {
                        action = EffectType.IDLE;
                        break;
                    } else {
                        action = null;
                        break;
                    }
                } else {
                    action = EffectType.FALL;
                    break;
                }
            default:
                action = null;
                break;
        }
        // The velocity-based mode is applied before the timer check, so a DIE set next overrides
        // it within the same call.
        if (action != null) {
            saiyan.setMode(action);
        }
        // An expired timer forces DIE once and returns early, skipping the revive check; the
        // timers still run.
        if (saiyan.isTimerExpired() && saiyan.getMode() != EffectType.DIE) {
            saiyan.setMode(EffectType.DIE);
            updateSoundTimers();
            updateIdleTimeout();
            return;
        }
        // A Saiyan marked DIE whose timer is no longer expired is revived to IDLE.
        if (!saiyan.isTimerExpired() && saiyan.getMode() == EffectType.DIE) {
            saiyan.setMode(EffectType.IDLE);
        }
        updateSoundTimers();
        updateIdleTimeout();
    }
}
