/*
 * Paints a nine-patch background across the group's bounds, then lets the superclass draw the
 * group's children over it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class BackgroundGroup extends GameView {

    public BackgroundGroup(RankPanel game, Canvas drawer) {
        super(drawer);
        this.game = game;
        background = NinePatchCache.getUniform("mainimg/46", 20);
    }

    public NinePatchCache background;

    public RankPanel game;

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The patch is stretched to the actor's current position and size, so it follows any
        // resize done by layout.
        owner.drawNinePatch(background.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }
}
