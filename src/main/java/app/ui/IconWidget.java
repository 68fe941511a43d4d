/*
 * Draws a nine-patch frame over the whole widget, then the camera controller's detail sprite
 * centred inside it, then the base content.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class IconWidget extends GameView {
    public NinePatchCache icon = NinePatchCache.getUniform("mainimg/131", 10);

    public IconWidget(Canvas stencilDrawer) {
        super(stencilDrawer);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        owner.drawNinePatch(this.icon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        // Subtracting 10 leaves a 5-pixel margin on each side inside the frame.
        owner.drawSprite(GameState.cameraController.detail, getX()+getWidth()/2.0f, getY()+getHeight()/2.0f, getWidth()-10.0f, getHeight()-10.0f, 0.0f, Tier.A_5);
        super.draw(batch, parentAlpha);
    }
}
