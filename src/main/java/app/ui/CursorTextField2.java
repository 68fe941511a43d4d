/*
 * A TextField whose style uses one cached cursor-background region for both the cursor and
 * selection drawables, plus a uniform nine-patch as background. Before drawing either the
 * placeholder message or the typed text, it rescales the shared font to messageFontSize and
 * recolors it, so both use one size but different colors.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class CursorTextField2
  extends TextField
{
  public int    messageFontSize;
  public Canvas screen;

  public CursorTextField2(Canvas screen, BitmapFont font, String text, Color color, int cornerRadius)
  {
    super(text, new TextField.TextFieldStyle(font, color, new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background").load()), new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background").load()), new NinePatchDrawable(NinePatchCache.getUniform("mainimg/52", 11).getPatch())));

    // The placeholder font starts at size 26 in white, and setStyle then reapplies the changed
    // style object.
    getStyle().messageFont = FontManager.applyScaleAndColor(font, 26.0F, Color.WHITE);
    setStyle(getStyle());

    this.messageFontSize = 26;
    this.screen          = screen;
  }

  @Override
  public final void drawMessageText(Batch batch, BitmapFont font, float x, float y, float maxWidth)
  {
    // The placeholder color is read from SharedState on every draw, not taken from the style.
    FontManager.applyScaleAndColor(font, this.messageFontSize,SharedState.INSTANCE.messageColor);

    super.drawMessageText(batch, font, x, y + 0.0F, maxWidth);
  }

  @Override
  public final void drawText(Batch batch, BitmapFont font, float x, float y)
  {
    FontManager.applyScaleAndColor(font, this.messageFontSize, getStyle().fontColor);

    super.drawText(batch, font, x, y + 0.0F);
  }
}
