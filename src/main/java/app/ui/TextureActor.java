/*
 * Paints the given reward screen's title nine-patch over the actor's full bounds at tier A_7, then
 * runs the base draw on top of it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class TextureActor
        extends GameView {
    public RewardScreen drawable;

    public TextureActor(RewardScreen drawable,
                        Canvas owner) {
        super(owner);
        this.drawable = drawable;
    }

    @Override
    public final void draw(Batch batch,
                           float parentAlpha) {
        this.owner.drawNinePatch(this.drawable.titleImage.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch,
                parentAlpha);
    }
}
