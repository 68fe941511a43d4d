/*
 * Draws a count button in layers: a background nine-patch, tinted with the shared style while
 * pressed; a maroon, enlarged nine-patch when checked; the bound model's skeleton sprite; and a
 * count label. bindCountModel stores the model and builds the label, and draw only reads the
 * label, so the label changes only when bindCountModel is called again.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * 아이템 개수 버튼. SkeletonNode의 개수를 표시.
 */
public final class CounterButton extends BaseButton {

	public SkeletonNode countModel;
	public String label;

	public NinePatchCache iconNormal = NinePatchCache.getUniform("mainimg/45", 12);
	public NinePatchCache iconChecked = NinePatchCache.getUniform("mainimg/47", 12);
	public BitmapFont font = FontManager.sairaBoldShadow;

	public CounterButton(Canvas screen) {
		super(screen);
	}

	public final SkeletonNode getCountModel() {
		return this.countModel;
	}

	@Override
	public final void draw (Batch batch, float parentAlpha) {
		screen.resetColor();
		// resetColor runs first so that no tint left from earlier drawing shows on the background.
		if (super.isPressed()) screen.setColor2(SharedState.INSTANCE.sharedStyle);
		screen.drawNinePatch(this.iconNormal.getPatch(), this.getX(), this.getY(), getWidth(), getHeight(), Tier.A_7);
		screen.resetColor();
		if (super.isChecked()) {
			screen.setColor2(Color.MAROON);
			// Passes the button's center point and a size 10 larger in each dimension.
			screen.drawNinePatch(this.iconChecked.getPatch(), this.getX() + this.getWidth() / 2.0f, this.getY() + this.getHeight() / 2.0f, this.getWidth() + 10.0f, this.getHeight() + 10.0f, Tier.A_5);
			screen.resetColor();
		}
		if (this.countModel != null && !this.countModel.isInactive() && this.countModel.skeleton != null) {
			screen.drawSpriteAt(CachedTextureRegion.getById(countModel.skeleton.id), this.getX() + this.getWidth() / 2.0f, this.getY() + this.getHeight() / 2.0f, 0.0f, Tier.A_5);
		}
		// The label appears only when kind exceeds 1, so a count of 1 shows the sprite alone.
		if (this.countModel != null && !this.countModel.isInactive() && this.countModel.skeleton != null && this.countModel.kind > 1) {
			screen.drawTextColored(font, label, this.getX() + this.getWidth() - 5.0f, this.getY() + 15.0f, Tier.A_9, 20.0f, Color.WHITE);
		}
		super.draw(batch, parentAlpha);
	}

	public static void bindCountModel(final CounterButton counterButton, final SkeletonNode countModel) {
		counterButton.countModel = countModel;
		// A null or inactive model keeps the old label, but draw checks the same conditions and
		// hides it. For example, kind 1500 formats as "1,500".
		if (countModel != null && !countModel.isInactive()) {
			counterButton.label = GameUtils.formatWithPattern(counterButton.countModel.kind, "#,###");
		}
	}
}
