/*
 * Checkable button that draws its text centered in its bounds, with a nine-patch highlight behind
 * the text while the button is checked.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class TextCheckBox extends BaseButton
{
	public String text;
	public NinePatchCache icon = NinePatchCache.getUniform("mainimg/50", 20);

	@Override
	public final void draw(Batch batch, float parentAlpha)
	{
		// The patch is drawn before the text so the text stays on top.
		if (this.isChecked()) {
			this.screen.drawNinePatch(this.icon.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
		}

		// The center is x + width/2, y + height/2; a 200x60 button at (10,20) centers its text at
		// (110,50).
		screen.drawTextColored(FontManager.sairaBold, this.text, this.getX() + this.getWidth() / 2.0F, this.getY() + this.getHeight() / 2.0F, Tier.A_5, 26.0F, SharedState.INSTANCE.textColor);
	}

	public TextCheckBox(Canvas screen, String text)
	{
		super(screen);
		this.text = text;
	}
}
