package app.ui;

// Asset hook for the Equipment tab; does nothing.
public abstract class EquipmentAssets {
    /**
     * Empty body, so calling it any number of times changes nothing.
     */
    public static void preload() {}
}
