/*
 * Thirteen screen identifiers, from splash and login to downloads, registration and password
 * changes.
 */
package app.ui;

public enum Screen2 {
    LOGIN,
    DATA_DOWNLOAD,
    DOWNLOADING,
    CLEAN_RESOURCES,
    DISCONNECT,
    SERVER_LIST,
    NEW_PLAYER,
    SPLASH,
    LOADING,
    REGISTER,
    UPDATE_VERSION,
    CHANGE_PASSWORD,
    FORGET_PASSWORD
}
