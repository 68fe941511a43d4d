/*
 * Toggle button that draws a checked or unchecked nine-patch background and, when a ContextHolder
 * is set, the sprite whose id is its template index. The sprite uses the actor's center point and
 * is sized 12 smaller than the actor in each dimension. A press tints everything drawn until the
 * color is reset.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ImageToggleButton extends BaseButton {
    public ContextHolder region;

    public NinePatchCache uncheckedImage = NinePatchCache.getUniform("mainimg/45", 12);
    public NinePatchCache checkedImage = NinePatchCache.getUniform("mainimg/47", 12);

    public ImageToggleButton(Canvas canvas) {
        super(canvas);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (isPressed())
            screen.setColor2(SharedState.INSTANCE.color);

        screen.drawNinePatch((isChecked() ? checkedImage : uncheckedImage).getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);

        if (region != null) {
            screen.drawSprite(CachedTextureRegion.getById(region.template.index), getWidth() / 2 + getX(), getY() + getHeight() / 2, getWidth() - 12f, getHeight() - 12f, 0.0f, Tier.A_5);
        }

        super.draw(batch, parentAlpha);
        // Reset after the children are drawn, so a press tint covers them too but does not carry
        // over to later actors.
        screen.resetColor();
    }

    public final void setRegion(ContextHolder region) {
        this.region = region;
    }

    public final ContextHolder getRegion() {
        return region;
    }
}
