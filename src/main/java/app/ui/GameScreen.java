package app.ui;

import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Base of the gameplay screen (GameScreen2): the virtual screen size (ScreenSize) under the names
 * its callers read, whether the world takes input, and what dialogs and entities reach through a
 * GameScreen reference.
 */
public abstract class GameScreen extends MessageScreen implements ScreenSize {
    /** True while the game screen is shown; keys and map objects act only then. */
    public static boolean active, inputEnabled;

    /** The renderer dialogs draw with. */
    public Canvas skin;
    /** The entity last picked as the target. */
    public Entity selected;

    public abstract World getWorld();

    public abstract boolean isOnScreen(Entity entity);

    public abstract GameScreen2 getSecondary();

    /** A dialog built on this screen joins its stage, hidden until it slides in. */
    public abstract void registerDialog(Table dialog);

    public abstract void onDialogShown(Table dialog);
}
