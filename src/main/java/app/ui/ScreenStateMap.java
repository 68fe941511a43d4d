/*
 * Builds a lookup from Screen2 ordinals to the numbers 1 to 13 for use as switch case labels. Each
 * assignment sits in its own try. If a constant is missing from Screen2 at run time, the resulting
 * NoSuchFieldError skips only that entry.
 */
package app.ui;

/**
 * Maps ScreenType ordinals to switch case indices.
 */
public abstract class ScreenStateMap {

    /**
     * Sized by the enum's constant count; any constant not assigned below keeps the default 0,
     * which matches none of the mapped cases.
     */
    public static final int[] SCREEN_MAP = new int[Screen2.values().length];

    static {
        try {
            // For example, LOGIN's ordinal slot holds 1, and FORGET_PASSWORD's holds 13.
            SCREEN_MAP[Screen2.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[Screen2.DATA_DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[Screen2.DOWNLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[Screen2.CLEAN_RESOURCES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[Screen2.DISCONNECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[Screen2.SERVER_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[Screen2.NEW_PLAYER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[Screen2.SPLASH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[Screen2.REGISTER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[Screen2.LOADING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[Screen2.UPDATE_VERSION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[Screen2.CHANGE_PASSWORD.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[Screen2.FORGET_PASSWORD.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
