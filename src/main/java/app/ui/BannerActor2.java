/*
 * Draws a nine-patch background across the actor's full bounds, then lets the base class draw on
 * top.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class BannerActor2 extends GameView {

    public MainMenuTable actorPool;
    public NinePatchCache background;

    public BannerActor2(MainMenuTable actor, Canvas root) {
        super(root);
        this.actorPool= actor;
        background = NinePatchCache.getUniform("mainimg/46", 20);

    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Painted before super.draw so that whatever the base class draws appears over this
        // background.
        owner.drawNinePatch(background.getPatch(),getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }
}
