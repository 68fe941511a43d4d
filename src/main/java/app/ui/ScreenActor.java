/*
 * Scene node for a screen whose act and parent-change hooks are overridden to do nothing.
 */
package app.ui;

public final class ScreenActor extends SceneNode {

    public ScreenActor(GameScreen2 screen) {
        super(screen);
    }

    @Override
    public final void act(float f) {

    }

    @Override
    public final void onParentChanged(ObjectValues parent) {

    }

}
