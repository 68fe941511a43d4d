/*
 * Draws a status panel for one attached unit: a fill sprite, a region cropped by the unit's life
 * ratio, a background, then life figures, name and phase through the owner's draw helpers. setUnit
 * ties visibility to whether a unit is attached, and draw detaches the unit once it fails its
 * checks.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class UnitStatusBar
extends GameView
{
  public MobActor           unit;
  public CachedTextureRegion backgroundImage = CachedTextureRegion.getByName("mainimg/67");
  public CachedTextureRegion fillImage       = CachedTextureRegion.getByName("mainimg/68");
  public CachedTextureRegion borderImage     = CachedTextureRegion.getByName("mainimg/69");
  
  public UnitStatusBar(Canvas canvas)
  {
    super(canvas);
  }
  
  public final void setUnit(MobActor unit)
  {
    this.unit = unit;
    setVisible(unit != null);
  }
  
  @Override
  public final void draw(Batch batch, float parentAlpha)
  {
    MobActor actor = this.unit;
    if (actor == null) {
      return;
    }
    // Any failed condition falls through to detaching the unit below.
    if ((!actor.currentAnim()) && (actor.isVisible2()) && (!actor.isDisposed()))
    {
      this.owner.drawSpriteAt(this.fillImage, getX() + getWidth(), getY(), 0.0F, Tier.BOTTOM_RIGHT);
      // life bar grows leftwards from the right edge in proportion to the remaining life
      this.owner.drawRegionUv(this.borderImage, getX() + getWidth() - 5.0F - this.borderImage.getWidth(), getY() + 5.0F, 0.0F, 0.0F, this.borderImage.getWidth() * this.unit.getLifeRatio() / 100.0F, this.borderImage.getHeight(), Tier.BOTTOM_LEFT);
      this.owner.drawSpriteAt(this.backgroundImage, getX(), getY(), 0.0F, Tier.BOTTOM_LEFT);
      BitmapFont font = FontManager.sairaBold;
      // Renders as lifetime over maxLifetime, for example "30/120".
      this.owner.drawTextColored(font, this.unit.lifetime + "/" + this.unit.maxLifetime, getX() + getWidth() / 2.0F, getY() + 18.0F, Tier.CENTER, 21.0F, Color.WHITE);
      this.owner.drawTextColored(FontManager.sairaBoldShadow, this.unit.getName(), getX() + getWidth() / 2.0F, getY() + getHeight(), Tier.TOP_CENTER, 28.0F, Color.WHITE);
      this.owner.drawTextColored(FontManager.sairaBold, "Lv" + this.unit.phase, getX() + 34.0F, getY() + 18.0F, Tier.CENTER, 21.0F, Color.BROWN);
      return;
    }
    // Clearing the unit also hides the panel, and later draws return at the null check.
    setUnit(null);
  }
}
