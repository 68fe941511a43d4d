/*
 * Loading screen that draws a background, an animated sprite and a caption with trailing dots;
 * onZoom steps the frame on a timer and draw reads the current index.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class LoadingScreen extends BaseScreen {
    public long lastFrameTime;
    public int frameIndex;
    /**
     * The current index picks one of these ids to build the sprite name under mainimg/.
     */
    public final int[] frameIds = new int[]{141, 142, 143, 144, 145, 146, 147};
    /**
     * Delay given to GameUtils.hasElapsed along with lastFrameTime, which holds a
     * System.currentTimeMillis stamp.
     */
    public int frameDelay = 50;
    public MainMenuScreen game;

    public LoadingScreen(MainMenuScreen game) {
        super(game.getTextRenderer(), Screen2.LOADING);
        this.game = game;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {

        this.screen.drawSpriteAtCamera(CachedTextureRegion.getByName("mainimg/140"));

        CachedTextureRegion frame = CachedTextureRegion.getByName("mainimg/" + this.frameIds[this.frameIndex]);

        // Placed at half the screen width and 37% of its height, scaled to 60% of the frame's own
        // size.
        this.screen.drawSprite(frame, GameScreen.WIDTH * 0.5F, GameScreen.HEIGHT * 0.37F, frame.getWidth() * 0.6F, frame.getHeight() * 0.6F, 0.0F, Tier.A_5);

        // animated trailing dots: zero to three, following the frame index
        String dots = "";
        // For example, index 5 gives 5 % 4 = 1 dot and index 6 gives two, then the wrap to 0
        // clears them.
        for (byte b = 0; b < this.frameIndex % 4; b++) dots = dots + ".";
        this.screen.drawTextColored(FontManager.sairaBoldShadow, "Đang tải dữ liệu" + dots, GameScreen.WIDTH * 0.437F, GameScreen.HEIGHT * 0.26F, Tier.A_4, 30.0F, Color.WHITE);
    }

    @Override
    public final void onZoom(float delta) {

        // advance to the next frame once the delay has passed, wrapping at the end
        if (GameUtils.hasElapsed(this.lastFrameTime, this.frameDelay)) {

            this.lastFrameTime = System.currentTimeMillis();

            this.frameIndex++;
            // After index 6 the increment gives 7, equal to the length, so it resets to 0 and draw
            // never reads past the array.
            if (this.frameIndex > this.frameIds.length - 1) {

                this.frameIndex = 0;
            }
        }
    }
}
