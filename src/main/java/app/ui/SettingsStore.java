/*
 * Keeps client settings in static fields backed by four libGDX Preferences stores, opened by
 * loadSettings, which must run before most other methods because they use the stores without null
 * checks. setAutoLogin and toggleHideEnv skip saving while settingsPrefs is null. Key bindings
 * live in fourteen EnvState objects, read and written as "key_0" to "key_13" by their position in
 * keys(). bindKey needs defaultState to have been set by its caller. The server getters write
 * their defaults back, so the values exist in storage after the first read.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;

public abstract class SettingsStore {

    public static Preferences settingsPrefs;
    public static Preferences musicPrefs;
    public static Preferences serverPrefs;
    public static Preferences accountPrefs;
    public static float volumeSound = 1f;
    public static float volumeMusic = 0f;
    public static boolean autoLogin;
    public static boolean unusedFlagA;
    public static boolean unusedFlagB;
    public static boolean unusedFlagC;
    public static boolean unusedFlagD;
    public static boolean unusedFlagE;
    public static boolean portFlag;
    public static boolean hideEnvRequested;
    public static boolean hideEnvTouched;
    public static boolean hideEnv;
    public static boolean hideEnvPending;
    public static boolean unusedFlagF;
    public static boolean unusedFlagG;
    public static byte unusedByteA;
    public static byte unusedByteB;
    public static byte unusedByteC;
    public static byte unusedByteD;
    /**
     * These holders carry the key bindings; their index in keys(), not this declaration order,
     * picks their stored key, so stateList[0] sits at index 4, reads "key_4" and defaults to
     * NUM_1.
     */
    public static final EnvState stateNone = new EnvState();
    public static final EnvState stateLogin = new EnvState();
    public static final EnvState stateLobby = new EnvState();
    public static final EnvState stateGame = new EnvState();
    public static final EnvState[] stateList = new EnvState[]{new EnvState(), new EnvState(), new EnvState(), new EnvState(), new EnvState()};
    public static final EnvState stateMenu = new EnvState();
    public static final EnvState stateSettings = new EnvState();
    public static final EnvState stateOverlay = new EnvState();
    public static final EnvState stateLoading = new EnvState();
    public static final EnvState stateEnd = new EnvState();
    /**
     * The binding waiting for a key press; bindKey dereferences it without a check and then clears
     * it, so only the next press is bound.
     */
    public static EnvState defaultState;
    public static boolean serverDirty;
    public static boolean[] flagArray = new boolean[5];

    /**
     * The field changes even before loadSettings, but the value is saved only once the store is
     * open.
     */
    public static void setAutoLogin(boolean enabled) {
        autoLogin = enabled;
        if (settingsPrefs != null) {
            settingsPrefs.putBoolean("auto_login", enabled);
            settingsPrefs.flush();
        }

    }

    /**
     * hideEnvRequested always takes the requested value, while on Android or iOS hideEnv stays
     * true until the player has toggled it once.
     */
    public static void setHideEnv(boolean hidden) {
        hideEnvRequested = hidden;
        // On mobile the environment stays hidden until the user has toggled it once
        if (!hideEnvTouched && isMobile()) {
            hideEnv = true;
        } else {
            hideEnv = hidden;
        }

    }

    /**
     * Stores the inverse of the stored value, so each call flips "small_windows".
     */
    public static void saveSmallWindows() {
        settingsPrefs.putBoolean("small_windows", !isSmallWindows());
        settingsPrefs.flush();
    }

    public static void saveCredentials(String username, String password) {
        accountPrefs.putString("username", username);
        accountPrefs.putString("password", password);
        accountPrefs.flush();
    }

    /**
     * Marking the toggle as touched and saving it stops loadSettings from forcing the environment
     * hidden on mobile at the next start.
     */
    public static void toggleHideEnv() {
        hideEnv = !hideEnv;
        hideEnvTouched = true;
        if (settingsPrefs != null) {
            settingsPrefs.putBoolean("hide_env_touched", true);
            settingsPrefs.flush();
        }

        // hideEnvRequested is updated after sending, so the next toggle is compared with the value
        // just sent.
        if (hideEnv != hideEnvRequested) {
            GameSender.getInstance().sendCloseWindow();
            hideEnvRequested = hideEnv;
        }

    }

    public static void applyEnvChange() {
        GameSender.getInstance().sendPing33();
    }

    public static String getUsername() {
        return accountPrefs.getString("username", "");
    }

    /**
     * Reading with a default and then writing it back saves the default on first use; every call
     * flushes.
     */
    public static String getServerName() {
        String name = serverPrefs.getString("name", "Huyền Thoại Rồng");
        serverPrefs.putString("name", name);
        serverPrefs.flush();
        return name;
    }

    /**
     * Same write-back as getServerName, for the port.
     */
    public static int getPort() {
        int port = serverPrefs.getInteger("port", 7550);
        serverPrefs.putInteger("port", port);
        serverPrefs.flush();
        return port;
    }

    public static String getPassword() {
        return accountPrefs.getString("password", "");
    }

    public static boolean isSmallWindows() {
        return settingsPrefs.getBoolean("small_windows", false);
    }

    /**
     * Returns false while Gdx.app is null, so the mobile hiding rule does not apply before the
     * application is running.
     */
    public static boolean isMobile() {
        if (Gdx.app == null) {
            return false;
        } else {
            switch(Gdx.app.getType()) {
                case Android:
                case iOS:
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Same write-back as the other server getters, for the address.
     */
    public static String getServerIp() {
        serverPrefs.getString("ip", "203.0.113.10");
        String ip = serverPrefs.getString("ip", "203.0.113.10");
        serverPrefs.putString("ip", ip);
        serverPrefs.flush();
        return ip;
    }

    public static void saveServer(String name, String ip, int port) {
        serverPrefs.putString("name", name);
        serverPrefs.putString("ip", ip);
        serverPrefs.putInteger("port", port);
        serverPrefs.flush();
    }

    public static void saveVolumes() {
        musicPrefs.putFloat("vol_music", volumeMusic);
        musicPrefs.putFloat("vol_sound", volumeSound);
        musicPrefs.flush();
    }

    /**
     * After the server store is emptied, the next server getters fall back to their defaults and
     * save them again.
     */
    public static void clearAll() {
        serverPrefs.clear();
        serverPrefs.flush();
        accountPrefs.flush();
    }

    /**
     * The stores must be opened before the reads below, and loadKeys runs last because it reads
     * settingsPrefs; missing volumes become 1.0, replacing the field initializers.
     */
    public static void loadSettings() {
        settingsPrefs = GameFiles.getPreferences("setting");
        musicPrefs = GameFiles.getPreferences("music");
        serverPrefs = GameFiles.getPreferences("server");
        accountPrefs = GameFiles.getPreferences("account");
        volumeMusic = musicPrefs.getFloat("vol_music", 1.0F);
        autoLogin = settingsPrefs.getBoolean("auto_login", false);
        volumeSound = musicPrefs.getFloat("vol_sound", 1.0F);
        hideEnvTouched = settingsPrefs.getBoolean("hide_env_touched", false);
        // hideEnv is only forced true here, otherwise it keeps its earlier value.
        if (!hideEnvTouched && isMobile()) {
            hideEnv = true;
        }
        loadKeys();

    }

    /** The desktop keys in ControlsPanel's order: move up, down, left, right, skill slots 1 to 5, basic attack, change target, bean, auto attack, chat. */
    public static EnvState[] keys() {
        return new EnvState[]{stateNone, stateLogin, stateOverlay, stateSettings, stateList[0], stateList[1], stateList[2], stateList[3], stateList[4],
                stateMenu, stateEnd, stateGame, stateLoading, stateLobby};
    }

    /** Each key as the player bound it, else the key it starts with. */
    public static void loadKeys() {
        // Index i of this array is the default for keys()[i], so both must keep the same length
        // and order or the loop goes out of bounds or mismatches actions.
        int[] defaults = {Input.Keys.UP, Input.Keys.DOWN, Input.Keys.LEFT, Input.Keys.RIGHT, Input.Keys.NUM_1, Input.Keys.NUM_2, Input.Keys.NUM_3,
                Input.Keys.NUM_4, Input.Keys.NUM_5, Input.Keys.SPACE, Input.Keys.TAB, Input.Keys.Q, Input.Keys.R, Input.Keys.ENTER};
        EnvState[] keys = keys();
        for (int i = 0; i < keys.length; i++) {
            // For i = 10 this sets stateEnd from "key_10", defaulting to TAB.
            keys[i].keyCode = settingsPrefs.getInteger("key_" + i, defaults[i]);
        }
    }

    /** Binds the key picked in ControlsPanel (defaultState) to the key pressed, and keeps it. */
    public static void bindKey(int keyCode) {
        defaultState.keyCode = keyCode;
        defaultState = null;
        EnvState[] keys = keys();
        // All fourteen bindings are rewritten, not just the changed one; reordering keys() would
        // move saved bindings onto other actions.
        for (int i = 0; i < keys.length; i++) {
            settingsPrefs.putInteger("key_" + i, keys[i].keyCode);
        }
        settingsPrefs.flush();
    }
}
