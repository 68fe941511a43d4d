/*
 * Builds a fixed table at class load from EffectType ordinals to the numbers 1 through 12, for
 * IDLE, MOVE, the normal and crit attacks with their air forms, FLY_UP and FLYING.
 */
package app.ui;

// Lookup table mapping CharacterAction ordinals to switch case indices.
public abstract class StateMap {
    /**
     * Sized to every EffectType constant; any constant not assigned below keeps 0, so a lookup for
     * it yields 0.
     */
    public static final int[] stateOrdinalMap = new int[EffectType.values().length];

    static {
        // Each assignment has its own try, so a constant missing from EffectType leaves its entry
        // 0 and the remaining ones are still filled.
        try {
            stateOrdinalMap[EffectType.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            stateOrdinalMap[EffectType.MOVE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            stateOrdinalMap[EffectType.DANH_THUONG_1.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            stateOrdinalMap[EffectType.DANH_THUONG_1_AIR.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            stateOrdinalMap[EffectType.DANH_THUONG_2.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            stateOrdinalMap[EffectType.DANH_THUONG_2_AIR.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            stateOrdinalMap[EffectType.DANH_THUONG_3.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            stateOrdinalMap[EffectType.DANH_THUONG_3_AIR.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        // Crit entries follow the three normal attacks, ground form first then air, giving 9 and
        // 10.
        try {
            stateOrdinalMap[EffectType.DANH_THUONG_CRIT.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            stateOrdinalMap[EffectType.DANH_THUONG_CRIT_AIR.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            stateOrdinalMap[EffectType.FLY_UP.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            stateOrdinalMap[EffectType.FLYING.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
    }
}
