/*
 * Scene node that, when its parent changes, adds a scrolling banner, a typewriter label and a text
 * console, each built from userData cast to GameScreen2.
 */
package app.ui;

public final class ActionMenu extends SceneNode
{
    public ActionMenu(GameScreen2 gameScreen)
    {
        super(gameScreen);
    }

    @Override
    public final void onParentChanged(ObjectValues objectValues)
    {
        this.addChildren(new ScrollingTextBanner((GameScreen2) this.userData));
        this.addChildren(new TypewriterLabel((GameScreen2) this.userData));
        this.addChildren(new TextConsole((GameScreen2) this.userData));
    }
}
