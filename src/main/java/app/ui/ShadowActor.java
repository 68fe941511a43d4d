/*
 * Paints the source panel's skin nine-patch across this actor's full bounds at Tier.A_7 before the
 * base view draws over it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ShadowActor
extends GameView {
    public RandomRewardPanel source;

    public ShadowActor(RandomRewardPanel source, Canvas canvas) {
            super(canvas);
            this.source = source;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
            owner.drawNinePatch(source.skin.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
            super.draw(batch, parentAlpha);
    }
}
