/*
 * On each action, takes a pooled AnimatedIcon2, attaches it to the given entity and adds it as
 * that entity's child.
 */
package app.ui;

public final class EquipRequestHandler implements ActionCallback {
    public BlinkingActor screen;

    public EquipRequestHandler(BlinkingActor screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(Entity effect) {
        AnimatedIcon2 icon = (AnimatedIcon2) AnimatedIcon2.framePool.obtain();
        icon.attach(effect);
        effect.addChildren(icon);
    }
}
