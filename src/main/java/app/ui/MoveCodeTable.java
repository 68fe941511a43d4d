/*
 * Builds, once at class load, a table indexed by effect-type ordinal; four constants get case
 * numbers 1 to 4, and every other ordinal keeps the default 0.
 */
package app.ui;

// Maps effect types to the case numbers used when switching on them.
public abstract class MoveCodeTable {

    public static final int[] moveCodes = new int[EffectType.values().length];

    static {
        // Each assignment has its own try, so a missing enum constant only skips its own entry and
        // leaves the other entries set.
        try {
            moveCodes[EffectType.MAKANKOSAPPO_PREPARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) { }
        try {
            moveCodes[EffectType.MAKANKOSAPPO_AIR_PREPARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) { }
        try {
            moveCodes[EffectType.MULTI_KI_BLAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) { }
        try {
            moveCodes[EffectType.MULTI_KI_BLAST_AIR.ordinal()] = 4;
        } catch (NoSuchFieldError e) { }
    }
}
