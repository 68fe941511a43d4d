package app.ui;

public abstract class PickerDefaults {

    public static final int[] DEFAULT_VALUES = {1, 2, 3};

    /**
     * Trả về bản copy của mảng mặc định.
     */
    public static int[] getDefaultValues() {
        return DEFAULT_VALUES.clone();
    }
}
