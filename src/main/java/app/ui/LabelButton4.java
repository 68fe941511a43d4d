/*
 * Button drawn as a nine-patch background with a centered icon sprite above a centered white text
 * label, tinted with the shared color while pressed.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class LabelButton4 extends BaseButton {
	
	public CachedTextureRegion font;
	public String text ;
    public NinePatchCache backgroundRegion = NinePatchCache.getUniform("mainimg/51", 10);
    
	public LabelButton4(Canvas parent, String texture, String text) {
		super(parent);
		this.font = CachedTextureRegion.getByName(texture);
		this.text = text;
	}
	
	@Override
	public final void draw(Batch parent, float alpha) {
		// The pressed tint covers all three draws below, and resetColor afterwards keeps it from
		// carrying into later drawing.
		if(isPressed()) {
			screen.setColor2(SharedState.INSTANCE.color);
		}
		screen.drawNinePatch(backgroundRegion.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
		screen.drawSpriteAt(font, getX() + getWidth() / 2f, getY() + 77f, 0f, Tier.A_8);
		screen.drawTextColored(FontManager.sairaBoldShadow, text, getX() + getWidth() / 2f, getY() + 24f, Tier.A_8, 33f, Color.WHITE);
		screen.resetColor();
	}
}
