/*
 * Draws a nine-patch button on a shared canvas and tints it while pressed. While no captcha image
 * is loaded, it also sends a ping at most once per 5000 ms. Once an image exists, it draws that
 * image clipped by a stencil to an inset copy of the patch. The colour is reset at the end of
 * draw.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;

public final class NinePatchButton
        extends BaseButton {

    public NinePatchCache cachedTexture = NinePatchCache.getUniform("mainimg/164", 20);
    /**
     * Millisecond timestamp of the last ping sent from draw.
     */
    public long lastResetTime;

    public NinePatchButton(Canvas draw) {
        super(draw);
    }


    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The timestamp is updated only when a ping is actually sent.
        if (GameState.captchaImage == null && GameUtils.hasElapsed(lastResetTime, 5000)) {
            GameSender.getInstance().sendPing45();
            lastResetTime = System.currentTimeMillis();
        }
        if (isPressed()) {
            screen.setColor2(SharedState.INSTANCE.sharedStyle);
        }

        screen.drawNinePatch(cachedTexture.getPatch(), getX(), getY(), getWidth(), getHeight(),
                Tier.BOTTOM_LEFT);
        if (GameState.captchaImage != null) {
            // mask the sprite to the button's inner area
            screen.beginStencilWrite();
            Canvas drawer = screen;
            NinePatch patch = cachedTexture.getPatch();
            Tier center = Tier.CENTER;
            // The mask is inset 3 pixels per side, so a 100x40 button gets a centred 94x34 stencil
            // that keeps the sprite off the border.
            drawer.drawNinePatch(patch,
                    getX() + getWidth() / 2, getY() + getHeight() / 2,
                    getWidth() - 6, getHeight() - 6, center);
            screen.enableStencilTest();
            screen.drawSprite(
                    GameState.captchaImage, getX() + getWidth()/2, getY() + getHeight()/2,
                    getWidth(), getHeight(), 0, center);
            screen.clearStencil();
        }


        // Undoes the pressed tint so later drawing on the shared canvas is not coloured by it.
        screen.resetColor();
    }

}
