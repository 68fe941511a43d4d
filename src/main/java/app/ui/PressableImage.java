package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/** A button that draws its image, styled while pressed. */
public final class PressableImage extends BaseButton {
	
	/** The item's icon */
	public CachedTextureRegion image;

	public PressableImage(final Canvas parent) {
		super(parent);
		image = CachedTextureRegion.getByName("mainimg/65");
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// The shared style is applied only while the button is pressed.
		if(isPressed())
			screen.setColor2(SharedState.INSTANCE.sharedStyle);
		
		screen.drawSprite(image, getX(), getY(), 
				getWidth(), getHeight(), 0f, Tier.A_7);
	
		// Reset after every draw so the pressed style does not carry over to later sprites.
		screen.resetColor();
	}	


}
