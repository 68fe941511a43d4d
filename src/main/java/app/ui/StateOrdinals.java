/*
 * Builds a lookup table from each EffectType ordinal to a case number from 1 to 8, filled once in
 * a static initializer. Constants that are not listed keep the default 0. Each assignment sits in
 * its own try block, so a NoSuchFieldError for an absent constant skips only that entry.
 */
package app.ui;

// Maps CharacterAction ordinals to switch case indices.
public abstract class StateOrdinals {
    /**
     * The array is sized to the number of EffectType constants, so every ordinal indexes within
     * bounds.
     */
    public static final int[] stateOrdinals = new int[EffectType.values().length];
    static {
        try {
            stateOrdinals[EffectType.FLYING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[EffectType.FLY_UP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[EffectType.FALL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[EffectType.IDLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[EffectType.MOVE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[EffectType.JUMP.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[EffectType.HURT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[EffectType.GENKI_DAMA_PREPARE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
    }
}
