/*
 * A 210 by 210 button draws one of two cached images depending on whether it is pressed, at the
 * centre of its bounds through the screen's sprite drawing at tier A_5.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class PressButton2 extends BaseButton {

	public CachedTextureRegion normalImage;
	public CachedTextureRegion pressedImage;
	
	public PressButton2(Canvas screen) {
		super(screen);
		normalImage = CachedTextureRegion.getByName("mainimg/91");
		pressedImage = CachedTextureRegion.getByName("mainimg/92");
		setSize(210, 210);
		// This button's clicks go to a CarrierClickListener built with the button itself.
		addListener(new CarrierClickListener(this));
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		if (!isPressed()) {
			// The point passed is the centre of the bounds: with the 210 size and x at 100, it is
			// 205.
			screen.drawSpriteAt(normalImage, this.getX() + this.getWidth() / 2.0f,  this.getY() + this.getHeight() / 2.0f, 0, Tier.A_5);
		} else {
			screen.drawSpriteAt(pressedImage, this.getX() + this.getWidth() / 2.0f,  this.getY() + this.getHeight() / 2.0f, 0, Tier.A_5);
		}
	}

}
