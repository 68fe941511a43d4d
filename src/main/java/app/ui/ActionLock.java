package app.ui;

/**
 * Holds a character's pose while an attack or a skill plays: for LOCK_MILLIS after the character
 * enters such a mode, movement does not switch it to walking, jumping or falling.
 */
public final class ActionLock {
    public static final int LOCK_MILLIS = 500;
    public final Saiyan owner;

    public ActionLock(Saiyan owner) {
        this.owner = owner;
    }

    /** Attack and skill modes are those StateOrdinalMap numbers from 8 up. */
    public boolean isLocked() {
        return StateOrdinalMap.stateOrdinals[owner.getMode().ordinal()] >= 8
                && !GameUtils.hasElapsed(owner.changeTimeMillis, LOCK_MILLIS);
    }
}
