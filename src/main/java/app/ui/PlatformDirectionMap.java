/*
 * Static lookup tables that turn enum ordinals into small fixed integers, so code can branch on
 * the integer rather than on the enum constant.
 */
package app.ui;

import com.badlogic.gdx.Application;

/**
 * ApplicationType 및 Direction 값을 switch용 인덱스로 매핑
 */
public abstract class PlatformDirectionMap {
    /**
     * Desktop maps to 1, and every other application type stays 0.
     */
    public static final int[] applicationTypes = new int[Application.ApplicationType.values().length];
    public static final int[] directions;

    static {
        // Each assignment is guarded on its own, so a constant missing at runtime leaves only its
        // slot at 0 and does not stop class initialization.
        try {
            applicationTypes[Application.ApplicationType.Desktop.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        directions = new int[Direction.values().length];
        try {
            // UP, DOWN, LEFT and RIGHT map to 1 to 4, so LEFT reads 3, and any other Direction
            // constant reads 0.
            directions[Direction.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[Direction.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            directions[Direction.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            directions[Direction.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
