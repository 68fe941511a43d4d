/*
 * Base class whose reset, update and select hooks do nothing unless a subclass overrides them.
 */
package app.ui;

public abstract class NodeHandler {

    public void reset() {
    }

    public void onUpdate(float timeDelta) {
    }

    public void onSelect(int x) {
    }
}
