package app.ui;

/**
 * The virtual screen size as the camera and the centred panels read it, and whether dragging pans
 * the camera.
 */
public abstract class InputHandler implements ScreenSize {
    public static boolean enabled;
}
