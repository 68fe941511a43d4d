/*
 * Button that stretches one zone sprite over its bounds and, when a badge is given, draws that
 * badge near its top-right area.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ZoneButton extends BaseButton {

	public CachedTextureRegion zone;
	public RedDotRenderer badge;

	public ZoneButton(Canvas screen, CachedTextureRegion data) {
		this(screen, data, null);
	}
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		if (this.isPressed()) {
			// The tint set here applies to both sprite and badge, and resetColor afterwards keeps
			// it out of later draws.
			this.screen.setColor2(SharedState.INSTANCE.pressedColor);
		}
		this.screen.drawSprite(this.zone, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0F, Tier.A_7);
		if (this.badge != null) {
			// For a 100x40 button the badge goes 75 across and 30 up from the button origin.
			this.badge.draw(this.screen, this.getX() + this.getWidth() * 0.75F, this.getY() + this.getHeight() * 0.75F);
		}

		this.screen.resetColor();
	}

	public ZoneButton(Canvas screen, CachedTextureRegion data, RedDotRenderer badge) {
		super(screen);
		this.zone = data;
		this.badge = badge;
	}
}
