/*
 * Draws a coin balance widget through the shared Canvas: a nine-patch frame, an icon placed near
 * its left edge and the value formatted with a grouping pattern. The frame to use is chosen again
 * on every draw. It depends on the highlighted flag and on the trade board's active and paused
 * flags, so changes to the board show up on the next frame.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class CoinCounter extends BaseButton {
	public static final Color yellowColor = new Color(1f, 0.9647059f, 0f, 1f);
	public long value;
	public NinePatchCache coinIcon = NinePatchCache.getUniform("mainimg/128", 12);
	public NinePatchCache coinIconAlt = NinePatchCache.getUniform("mainimg/129", 12);
	public CachedTextureRegion background = CachedTextureRegion.getByName("mainimg/13");
	public BitmapFont font = FontManager.sairaBoldShadow;
	public boolean highlighted;
	public TileBoard gameState;

	public CoinCounter(Canvas manager, boolean highlighted){
		super(manager);
		this.highlighted = highlighted;
		this.gameState = GameState.trade;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		screen.resetColor();

		NinePatchCache coinIcon = this.coinIcon;
		// The alternate frame is used when an unhighlighted counter's board is active, or when a
		// highlighted counter's board is paused; every other case keeps the default frame.
		if (!highlighted && gameState.active
				|| highlighted && gameState.paused) {
			coinIcon = this.coinIconAlt;
		}

		screen
				.drawNinePatch(coinIcon.getPatch(),
						getX(),
						getY(),
						getWidth(),
						getHeight(),
						Tier.A_7);

		screen
				.drawSpriteAt(background,
						getX() + 12f,
						getY() + getHeight() / 2,
						0f,
						Tier.A_4);

		screen
				.drawTextColored(font,
						GameUtils.formatWithPattern(value, "#,###"),
						getX() + 68,
						getY() + getHeight() / 2,
						Tier.A_4,
						26f,
						yellowColor);

		// The base button is drawn last, after the counter's own frame, icon and text.
		super.draw(batch, parentAlpha);
	}

	public final void setValue(long value) {
		this.value = value;
	}
}
