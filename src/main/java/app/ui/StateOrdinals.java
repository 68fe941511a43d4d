package app.ui;

// Maps CharacterAction ordinals to switch case indices.
public abstract class StateOrdinals {
    /**
     * Indexed by ordinal. Actions left unassigned stay 0, which matches no case index.
     */
    public static final int[] stateOrdinals = new int[CharacterAction.values().length];
    static {
        // Each assignment has its own guard, so a constant missing from CharacterAction at runtime
        // skips only its own entry and the rest still map.
        try {
            stateOrdinals[CharacterAction.FLYING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[CharacterAction.FLY_UP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[CharacterAction.FALL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[CharacterAction.IDLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[CharacterAction.MOVE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[CharacterAction.JUMP.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[CharacterAction.HURT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}

        try {
            stateOrdinals[CharacterAction.GENKI_DAMA_PREPARE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
    }
}
