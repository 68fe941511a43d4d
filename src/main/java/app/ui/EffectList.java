package app.ui;

import com.badlogic.gdx.utils.Array;

/**
 * A character's status effects (stun, slow, blind, shields, kaioken, ki charge...) with when each
 * started and how long it lasts in milliseconds, and the targets the server named for its current
 * skill, which the skill's effect launches at and then clears. The skill effects read that one list
 * under several names.
 */
public final class EffectList {
    public Object current;
    public Array<ServerEntry> entries = new Array<>();
    public Array<ServerEntry> soundDuration = entries, sounds = entries, effects = entries, pending = entries,
            particles = entries;
    /** The same list, as a skill's frames fire at its targets. */
    public Array<ServerEntry> bullets = entries;
    /** The registry a skill's body uses when it has no target of its own. */
    public Entity children;
    public float kiBody = 1f;

    public boolean active, glowing, blinded, stunned, slowed, dazed, invulnerable, energyShield,
            energyRecovery, kaioken, kiCharging, multiKiBlast;
    public long startTime, blindStartTime, stunStartTime, slowStartTime, dazeStartTime, flashStartTime,
            invulnerableStartTime, energyShieldStartTime, energyRecoveryStartTime, kaiokenStartTime,
            kiChargeStartTime, multiKiBlastStartTime, powerUpStartTime;
    public int duration, blindDuration, stunDuration, slowDuration, dazeDuration, flashDuration,
            invulnerableDuration, energyShieldDuration, energyRecoveryDuration, kaiokenDuration,
            kiChargeDuration, multiKiBlastDuration, powerUpDuration;
}
