package app.ui;

public abstract class BodyTypeCodes {
    public static final int[] codes = new int[]{1, 2};

    /**
     * Each call returns a new array, so callers can change it without touching the shared one.
     */
    public static int[] getCodes() {
        return (int[]) codes.clone(); // Defensive copy to prevent external modification
    }
}
