/*
 * Actor that paints a uniform nine-patch background over its full bounds each frame, then lets the
 * parent class draw on top of it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * 9-patch 테두리를 가진 프레임 액터
 */
public final class FramedImageActor extends GameView {
    public GuildInfoPanel frame;
    public NinePatchCache background;

    public FramedImageActor(GuildInfoPanel frame, Canvas cache) {
        super(cache);

        this.frame = frame;
        this.background = NinePatchCache.getUniform("mainimg/119", 15);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Resetting the color first keeps a tint left by earlier drawing out of the background.
        owner.resetColor();

        owner.drawNinePatch(background.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);

        super.draw(batch, parentAlpha);
    }
}
