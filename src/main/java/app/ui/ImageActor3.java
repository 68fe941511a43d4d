/*
 * Skill-dialog view that draws a nine-patch background from a shared uniform texture across its
 * own bounds, then lets the base view draw.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ImageActor3
extends GameView {
    public SkillDialog world;
    public NinePatchCache texture;

    public ImageActor3(SkillDialog skillDialog, Canvas canvas) {
        super(canvas);
        this.world = skillDialog;
        this.texture = NinePatchCache.getUniform("mainimg/46", 7);
    }

    @Override
    public final void draw(Batch batch, float f) {
        // The owner's color is reset first so the patch does not pick up a tint from earlier
        // drawing.
        owner.resetColor();
        owner.drawNinePatch(this.texture.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
        super.draw(batch, f);
    }
}
