/*
 * Panel that paints its nine-patch background at tier A_7, from the cached "mainimg/46" patch, and
 * then draws its children on top of it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class GroupPanel extends GameView {
    public ChatPanel3 context;
    public NinePatchCache icon;

    public GroupPanel(ChatPanel3 newContext, Canvas canvas) {
        super(canvas);
        this.context = newContext;
        this.icon = NinePatchCache.getUniform("mainimg/46", 10);
    }

    @Override
    public final void draw(Batch batch, float delta) {
        // The background is drawn before super.draw so that the children appear over it rather
        // than under it.
        this.owner.drawNinePatch(icon.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
        super.draw(batch, delta);
    }
}
