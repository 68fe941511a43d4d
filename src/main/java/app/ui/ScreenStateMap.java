package app.ui;

/**
 * Maps ScreenType ordinals to switch case indices.
 */
public abstract class ScreenStateMap {

    /**
     * Indexed by ScreenType ordinal. Slots with no case keep the default 0, and mapped screens get
     * 1 to 13.
     */
    public static final int[] SCREEN_MAP = new int[ScreenType.values().length];

    static {
        // Each assignment has its own guard. A ScreenType constant missing at run time then leaves
        // only its slot at 0, and class setup does not fail.
        try {
            SCREEN_MAP[ScreenType.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[ScreenType.DATA_DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[ScreenType.DOWNLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[ScreenType.CLEAN_RESOURCES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[ScreenType.DISCONNECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[ScreenType.SERVER_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[ScreenType.NEW_PLAYER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[ScreenType.SPLASH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[ScreenType.REGISTER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[ScreenType.LOADING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[ScreenType.UPDATE_VERSION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[ScreenType.CHANGE_PASSWORD.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SCREEN_MAP[ScreenType.FORGET_PASSWORD.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
