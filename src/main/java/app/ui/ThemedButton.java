/*
 * Draws a fixed button image over its bounds, then, if style has a level, that level's label
 * centered horizontally at four sevenths of the height.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ThemedButton extends GameView {

	public CachedTextureRegion textures;
	
	public LevelProgressPanel style;

	public ThemedButton(Canvas host, LevelProgressPanel style) {
		super(host);
		textures = CachedTextureRegion.getByName("mainimg/100");
		this.style = style;
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		
		owner.drawSprite(textures, getX(), getY(), getWidth(), getHeight(), 0f, Tier.ORIGIN);
		
		
		Saiyan context = style.level;
		if (null == context){
			return;
		}

		String text = context.getLabel();
		// drop a leading '#'
		if (text!=null && !text .isEmpty() && text.charAt(0) == '#') {
			text  = text.substring(1);
		}

		owner.drawTextColored(FontManager.sairaBold, text, getX() + getWidth() / 2, getY() + getHeight() * 4 / 7, Tier.CENTER, 23, SharedState.INSTANCE.sairaBoldPlain);
	}
	
}
