/*
 * A ValueCallback whose accept ignores every argument, null included.
 */
package app.ui;

public final class NoOpCallback implements ValueCallback {
    @Override public final void accept(Object arg0) { /* no-op */ }
}
