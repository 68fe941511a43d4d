/*
 * Actor that draws the reward screen's title nine-patch across its own bounds before the parent
 * draw runs.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Actor that draws a nine-patch title image.
 */
public final class OverlayActor extends GameView {
    public RewardScreen model;

    public OverlayActor(RewardScreen model, Canvas owner) {
        super(owner);
        this.model = model;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The patch is read from the model on every draw, so a new titleImage shows on the next
        // frame.
        owner.drawNinePatch(model.titleImage.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }
}
