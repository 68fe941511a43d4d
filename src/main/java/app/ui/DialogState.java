/*
 * Holds two independent flags that record whether a dialog was confirmed or cancelled.
 */
package app.ui;

public final class DialogState {
    public boolean confirmed;
    public boolean cancelled;
}
