/*
 * Maps each EffectType ordinal to a small index: MOVE to 1, IDLE to 2, ATTACK_1 to 3 and ATTACK_2
 * to 4. Every other slot stays 0.
 */
package app.ui;

public abstract class AnimationStateMap {

    public static final int[] ordinalMap = new int[EffectType.values().length];
    /** The same table, under the name the mobs read it by. */
    public static final int[] stateIndex = ordinalMap;

    static {
        // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            ordinalMap[EffectType.MOVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[EffectType.IDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[EffectType.ATTACK_1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[EffectType.ATTACK_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
