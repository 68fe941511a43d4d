/*
 * Draws one region entry as a button. While no region is set it draws nothing, so setRegion must
 * be called before anything shows. Otherwise it draws a nine-patch background picked by pressed
 * state, a label with the region index and a count/type text, then the base button content.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class AreaButton extends BaseButton {
	public BitmapFont defaultFont;
	/**
	 * The chained assignment gives defaultFont and titleFont the same font, while draw passes
	 * FontManager.sairaBoldShadow directly.
	 */
	public BitmapFont titleFont = defaultFont = FontManager.sairaBoldShadow;
	public NinePatchCache normalImage = NinePatchCache.getUniform("mainimg/53",
			7);
	public NinePatchCache pressedImage = NinePatchCache.getUniform("mainimg/55",
			7);
	public TweenConfig region;

	public AreaButton(Canvas screen) {
		super(screen);
		addListener(new SelectClickListener2(this));
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		if(region == null) {
			return;
		}
		if (this.isPressed()) {
			this.screen.drawNinePatch(pressedImage.getPatch(), getX(), getY(), getWidth(), getHeight(),
					Tier.A_7);
		} else {
			this.screen.drawNinePatch(this.normalImage.getPatch(), getX(), getY(), getWidth(), getHeight(),
					Tier.A_7);
		}
		this.screen.drawTextColored(FontManager.sairaBoldShadow, "Khu vực " + this.region.index, this.getX() + 25.0F, this.getY() + this.getHeight() / 2.0F, Tier.A_4, 26.0F, Color.WHITE);
		// Text is anchored 20 units in from the right edge; count 3 and type 10 show as 3/10.
		this.screen.drawTextColored(FontManager.sairaBoldShadow, this.region.count + "/" + this.region.type, this.getX() + this.getWidth() - 20.0F, this.getY() + this.getHeight() / 2.0F, Tier.A_6, 26.0F, Color.WHITE);
		super.draw(batch, parentAlpha);
	}

	public final void setRegion(TweenConfig region) {
		this.region = region;
	}
}
