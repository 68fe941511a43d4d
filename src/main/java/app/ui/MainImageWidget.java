/*
 * Widget that draws a uniform nine-patch frame over its own bounds beneath its regular content.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class MainImageWidget extends GameView {
    public SkillDialog owner;
    public NinePatchCache cache;

    public MainImageWidget(SkillDialog parent, Canvas arg2) {
        super(arg2);
        this.owner = parent;
        // The patch cache is fetched once here and reused on every draw.
        this.cache = NinePatchCache.getUniform("mainimg/46", 7);
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        // super.owner is the GameView field, not the SkillDialog stored in this.owner; the frame
        // is drawn before super.draw so content appears on top.
        super.owner.resetColor();
        super.owner.drawNinePatch(this.cache.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
        super.draw(batch, alpha);
    }
}
