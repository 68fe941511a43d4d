/*
 * Button that draws a 72-unit sprite centred on itself and tints it while pressed; the
 * three-argument constructor also attaches a listener tied to a popup dialog.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class PressButton
        extends BaseButton {

    public CachedTextureRegion effect;

    public PressButton(Canvas screen) {
        super(screen);
        this.effect = CachedTextureRegion.getByName("mainimg/62");
    }

  public PressButton(Canvas paramStencilDrawer, PopupDialog paramPopupDialog, boolean paramBoolean)
  {
    this(paramStencilDrawer);
    addListener(new VisibilityClickListener(this, paramPopupDialog));
  }

    @Override
    public final void draw(Batch batchDrawer, float parentAlpha) {
        if (this.isPressed()) {
            this.screen.setColor2(SharedState.INSTANCE.pressedColor);
        }
    this.screen.drawSprite(this.effect, getX() + getWidth() / 2.0F, getHeight() / 2.0F + getY(), 72.0F, 72.0F, 0.0F, Tier.A_5);
        // The tint is reset after drawing so it does not carry into later draws.
        this.screen.resetColor();
    }
}
