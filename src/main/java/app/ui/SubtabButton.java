/*
 * Draws the active subtab sprite stretched over the button's bounds and a white caption on top of
 * it, tinted with the shared pressed color while the button is held.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class SubtabButton extends BaseButton {
	public SkillPanel owner;

	public SubtabButton(SkillPanel owner, Canvas screen) {
		super(screen);
		this.owner = owner;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		if (isPressed())
			screen.setColor(SharedState.INSTANCE.pressedColor);

		CachedTextureRegion texture = CachedTextureRegion.getByName("ui/ingame/panel/button_subtab_active");
		screen.drawSprite(texture, getX(), getY(),
				getWidth(), getHeight(), 0f, Tier.A_7);

		// The caption is anchored at the horizontal center and 5/9 of the way up, so a 54-high
		// button places it 30 units above its bottom.
		screen.drawTextColored(FontManager.sairaBoldShadow, "Gán phím tắt",
				getX() + getWidth() / 2f, getY() + getHeight() * 5f / 9f,
				Tier.A_5, 22f, Color.WHITE);

		screen.resetColor();
	}
}//end class
