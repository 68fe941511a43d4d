/*
 * Draws a nine-patch background from NinePatchCache.getUniform("mainimg/46", 7) under its content,
 * stretched over the actor's full bounds.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class SmallMenuButton extends GameView {
    public SkillDialog skin;
    public NinePatchCache icon;

    public SmallMenuButton(SkillDialog skin, Canvas stencil) {
        super(stencil);
        this.skin = skin;
        this.icon = NinePatchCache.getUniform("mainimg/46", 7);
    }

    @Override
    public final void draw(Batch batch, float animationTime) {
        // Reset so a tint left by earlier drawing does not color the background patch.
        owner.resetColor();
        owner.drawPatch(icon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch, animationTime);
    }
}
