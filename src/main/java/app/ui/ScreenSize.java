package app.ui;

/**
 * The virtual screen every layout is drawn in: 1920 x 1080 units, the size GameHud's fractions
 * (0.2140625 = 411 / 1920, 0.05462963 = 59 / 1080) are taken from. Callers read it under these
 * names.
 */
public interface ScreenSize {
    int WIDTH = 1920, HEIGHT = 1080;
    int SCREEN_WIDTH = WIDTH, SCREEN_HEIGHT = HEIGHT;
    int width = WIDTH, height = HEIGHT, screenWidth = WIDTH, screenHeight = HEIGHT;
    /** The top edge the HUD's side bar slides down from. */
    int slideY = HEIGHT;
    int VIEWPORT_WIDTH = WIDTH, VIEWPORT_HEIGHT = HEIGHT, designWidth = WIDTH, designHeight = HEIGHT;
}
