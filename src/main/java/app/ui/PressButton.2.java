package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public final class PressButton
  extends Button
{
  public CachedTextureRegion texture = CachedTextureRegion.getByName("mainimg/62");
  public Canvas game;
  
  public PressButton(Canvas paramStencilDrawer, PopupDialog paramPopupDialog, boolean paramBoolean)
  {
    game = paramStencilDrawer;
    addListener(new PressClickListener(this, paramPopupDialog));
  }
  
  @Override
  public final void draw(Batch paramBatch, float paramFloat)
  {
    // The color is reset before and after, so the pressed tint neither inherits nor leaks into
    // other draws.
    game.resetColor();
    if (isPressed()) {
      game.setColor2(SharedState.INSTANCE.pressedColor);
    }
    // Drawn centred on the button.
    game.drawSprite(texture, getX() + getWidth() / 2.0F, getHeight() / 2.0F + getY(), 72.0F, 72.0F, 0.0F, Tier.A_5);
    game.resetColor();
  }
}
