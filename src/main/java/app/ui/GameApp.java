package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.utils.ScreenUtils;
import com.esotericsoftware.minlog.Log;

/**
 * The {@link GameApp} class is the main class of the application.
 */
public class GameApp extends Game {


    public                 FPSLogger fpsLogger = new FPSLogger();
    public                 GameScreen2 services;
    /**
     * Assigned in create(), so it stays null until the application has been created.
     */
    public static GameApp          instance;
    /**
     * Clear color components are about 0.667, 0.816 and 1.0 (208 / 255f), fully opaque; render()
     * clears with it every frame.
     */
    public  static final Color     clearColor = new Color(2 / 3f, 208 / 255f, 1f, 1f);
    public  static       float     pixelsPerUnit;
    public  static       int       frameCountdown;
    public  static       int       frameCounter;
    /** 0 once the local player has landed after arriving by spaceship. */
    public  static       int       localPlayerState;
    public  static       String    versionName;
    public  static       boolean   disposed = false;
    public               MainMenuScreen session;
    public               Batch     batch;
    public               FadeController world;

    static {
        /*
         * Set the default pixels per unit value.
         */
        pixelsPerUnit = 100f;

        /*
         * Set the version name string.
         */
        versionName = "0.2.5";
    }

    /**
     * Returns the game screen, looking it up on first use.
     *
     * @return the game screen.
     */
    public final GameScreen2 getServices() {
        // The lookup result is cached; while ScreenManager yields null, every call repeats the
        // lookup.
        GameScreen2 createServices = services;

        if (createServices == null) {
            this.services = (GameScreen2) ScreenManager.getInstance().getScreen(GameScreen2.class);
            createServices = services;
        }
        return createServices;
    }

    /** The gameplay screen, the same one getServices returns. */
    public final GameScreen2 getGameScreen() {
        return getServices();
    }

    /**
     * Replaces the screen directly, without going through setScreen and the fader; a null screen
     * only hides the current one.
     */
    public final void switchScreen(final MessageScreen screen) {
        if (super.screen != null) {
            // Labels of an outgoing MessageScreen are cleared before it is hidden.
            if (super.screen instanceof MessageScreen)
                ((MessageScreen) super.screen).clearLabels();
            super.screen.hide();
        }
        super.screen = screen;
        if (super.screen != null) {
            super.screen.show();
            // Resized after show() so the new screen lays out for the current window size.
            super.screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }


    /**
     * Called when the LibGDX application is created.
     */
    @Override
    public void create() {

        /*
         * Enable continuous rendering.
         */
        Gdx.graphics.setContinuousRendering(true);

        //Apply to GameApp object.
        instance = this;

        /*
         * Disable all application logging.
         */
        Log.NONE();

        // Settings must be loaded before the desktop window-size check further down reads them.
        SettingsStore.loadSettings();
        /*
         * Enable vertical synchronization.
         */
        Gdx.graphics.setVSync(true);

        /*
         * Set game instance for crash handling.
         */
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        //Create fading controller for this object's game screens.
        world = new FadeController( this);

        /*
         * Create a new sprite batch for drawing things quickly.
         */
        batch = new PolygonSpriteBatch();
        /*
         * Initialize the asset loader.
         */
        AssetLoader.getInstance();

        /*
         * Load the game data.
         */
        GameDataLoader.loadAll();

        /*
         * Show the LOGIN screen.
         */
        ScreenManager.getInstance().showScreen(Screen2.LOGIN);


        // Window mode can only be changed on desktop; the small window is 640x360.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {

            if (SettingsStore.isSmallWindows())
                Gdx.graphics.setWindowedMode(640, 360);

        }


        GameUtils.requestGarbageCollection();



    }

    /**
     * Called when the LibGDX application is disposed.
     */
    @Override
    public void dispose() {

        // The flag is raised before any resource is released.
        disposed = true;
        /*
         * Dispose of the connector.
         */
        GameSender.getInstance().dispose();

        /*
         * Dispose of the sprite batch.
         */

        batch.dispose();

        /*
         * Release the references.
         */
        this.services = null;
        // Any later use of the batch after dispose() fails on null.
        this.batch = null;
        TaskScheduler.shutdown();

    }

    /**
     * Sends a status message to the current screen.
     *
     * @param status the message to send.
     */
    public void notifyScreen(final int status) {

        /*
         * Get the current screen.
         */
        final Screen screen = getScreen();

        /*
         * If the screen is a MessageScreen.
         */
        if (screen instanceof MessageScreen) {

            /*
             * Pass the status to the screen.
             */
            ((MessageScreen) screen).setDelay(status);
        }
    }


    /**
     * False when there is no session; the state must not be null, because equals is called on it.
     */
    public final boolean isInState(final Screen2 state) {

        /*
         * If the session is null.
         */
        if (this.session == null) {

            /*
             * Return false.
             */
            return false;
        }

        /*
         * Return if the session belongs to a state.
         */
        return state.equals(this.session.getState());
    }


    /**
     * The method override inherited from {@link Game}
     */
    @Override
    public void render() {
        //Update the frame counter.
        if (++frameCounter > 100000) {
            // Wraps after passing 100000, so the counter stays within 0..100000 and never
            // overflows.
            frameCounter = 0;
        }
        // Counts down once per frame and stops at zero.
        if (frameCountdown > 0) {
            frameCountdown--;
        }

        //Process messages to LibGDX game screens from other threads.
        MessageDispatcher.getInstance().processQueue();

        //Clear the main game window, making it blank for drawing.
        ScreenUtils.clear(clearColor);

        //Draw requested images at the appropriate graphics cycle.
        super.render();

        //Render screen based on FadeController.
        if (world != null)
            world.update(Gdx.graphics.getDeltaTime());


    }

    /**
     * When the fader exists, MessageScreens go through it. Other screens, and any screen set
     * before create(), are set directly.
     */
    @Override
    public void setScreen(final Screen screen) {

        /*
         * If the fading controller is active.
         */
        if (this.world != null && screen instanceof MessageScreen) {

            /*
             * Handle the screen with the fader.
             */
            this.world.handleEvent((MessageScreen) screen);
        } else {

            /*
             * Set the screen normally.
             */
            super.setScreen(screen);
        }
    }
}
