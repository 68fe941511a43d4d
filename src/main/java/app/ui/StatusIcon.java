/*
 * Button that draws a nine-patch frame and, when a Saiyan instance with a timer exists, a centred
 * texture picked by the timer's difficulty value.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class StatusIcon extends BaseButton {

    public NinePatchCache icon;

    public StatusIcon(Canvas screen) {
        super(screen);
        icon = NinePatchCache.getUniform("mainimg/95", 12);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The frame is drawn first so the texture chosen below lies on top of it.
        screen.drawNinePatch(icon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.BOTTOM_LEFT);
        // With no instance or no timer, only the frame is drawn.
        if (Saiyan.getInstance() != null && Saiyan.getInstance().timer != null) {
            CachedTextureRegion statusTex;
            // overlay texture chosen by the current timer mode
            switch (Saiyan.getInstance().timer.difficulty) {
            // Values 0 and 1 share a texture, and any value outside 0 to 4 leaves the texture
            // null.
            case 0:
            case 1:
                statusTex = CachedTextureRegion.getById(11213);
                break;
            case 2:
                statusTex = CachedTextureRegion.getById(11212);
                break;
            case 3:
                statusTex = CachedTextureRegion.getById(11214);
                break;
            case 4:
                statusTex = CachedTextureRegion.getById(14335);
                break;
            default:
                statusTex = null;
                break;
            }
            // Centred on the button and 10 units smaller in each dimension, so 5 units of frame
            // show on every side.
            screen.drawSprite(statusTex, getX() + getWidth() / 2, getHeight() / 2 + getY(),
                getWidth() - 10, getHeight() - 10, 0.0F, Tier.CENTER);
        }
    }
}
