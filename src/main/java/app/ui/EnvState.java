/*
 * Mutable holder for a single integer key code.
 */
package app.ui;

public final class EnvState {
    public int keyCode;
}
