/*
 * Abstract base that declares an active check and a refresh step for subclasses.
 */
package app.ui;

public abstract class StateHolder {
    public abstract boolean isActive();

    public abstract void refresh();
}
