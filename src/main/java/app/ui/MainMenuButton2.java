/*
 * Draws a nine-patch background from NinePatchCache.getUniform("mainimg/46", 20) behind its own
 * content, filling the actor's bounds.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class MainMenuButton2 extends GameView {
    public InvitePanel skin;
    public NinePatchCache icon;
    
    public MainMenuButton2(InvitePanel skin, Canvas stencil) {
        super(stencil);
        this.skin = skin;
        this.icon = NinePatchCache.getUniform("mainimg/46", 20);
    }
    
    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Reset first so a tint left by earlier drawing does not color the background patch.
        owner.resetColor();
        
        // Draw button background
        owner.drawPatch(this.icon.getPatch(), 
                           this.getX(), this.getY(), 
                           this.getWidth(), this.getHeight(), 
                           Tier.A_7);
        
        // Forward to parent draw
        super.draw(batch, parentAlpha);
        
        // Reset again so a color set during super.draw does not carry into later draws.
        owner.resetColor();
    }
}
