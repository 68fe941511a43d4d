/*
 * Button that draws a fixed image, tinted with the shared pressed colour while held, before the
 * base button's own drawing.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class PressableButton extends BaseButton
{
	public CachedTextureRegion image;

	public PressableButton(Canvas parent)
	{
		super(parent);
		
		image = CachedTextureRegion.getByName("mainimg/76");
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		if (isPressed()) screen.setColor2(SharedState.INSTANCE.pressedColor);
		
		screen.drawSprite(image, getX(), getY(), getWidth(), getHeight(), 0.0F, Tier.A_7);
		// Clears the tint so it does not carry over to later draws.
		screen.resetColor();

		super.draw(batch, parentAlpha);
	}
}
