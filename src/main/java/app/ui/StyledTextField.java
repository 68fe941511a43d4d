/*
 * Text field that draws nine-patch backgrounds for its normal and focused states and uses one
 * texture for both cursor and selection. FontManager applies the font scale from textSize before
 * any text is drawn. Both constructors build the same style, and the second also sets a separate
 * placeholder font, colour and text. When showMessage is true, the placeholder is drawn through
 * the Canvas at the field's horizontal middle and five ninths of its height, instead of by
 * TextField itself.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class StyledTextField extends TextField {
	public boolean showMessage;
	public Canvas manager;
	public int textSize;

	public StyledTextField(
			Canvas manager,
			BitmapFont font,
			String text,
			Color color,
			int textSize) {
		super(
				text,
				new TextFieldStyle(
						font,
						color,
						new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background").load()), // cursor
						new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background").load()), // selection
						new NinePatchDrawable(NinePatchCache.getUniform("mainimg/51", 17).getPatch()) // background
				)
		);//end super
		this.getStyle().focusedBackground =
				new NinePatchDrawable(NinePatchCache.getUniform("mainimg/52", 17).getPatch());

		// The style font becomes the result of applyScaleAndColor with white, while the colour
		// argument stays in the style as fontColor.
		this.getStyle().font =
				FontManager.applyScaleAndColor(font, textSize, Color.WHITE);
		this.getStyle().messageFontColor = color;
		this.textSize = textSize;
		this.manager = manager;
		// setStyle is called again after the style fields change, so TextField picks up the new
		// font and backgrounds.
		setStyle(this.getStyle());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The selection is cleared on every frame, so the field never shows a selection highlight.
		this.clearSelection();
		super.draw(batch, parentAlpha);
	}

	@Override
	public void drawMessageText (Batch batch, BitmapFont font, float x, float y, float maxWidth) {
		if (showMessage) {
			// The x, y and maxWidth that TextField passes in are ignored here, and the position
			// comes from the field's own bounds.
			manager.drawTextColored(font,
					getMessageText(),
					getX() + getWidth() / 2,
					getY() + getHeight() * 5f / 9f,
					Tier.A_5,
					textSize,
					getStyle().messageFontColor);
		} else {
			super.drawMessageText(batch, font, x, y, maxWidth);
		}
	}

	@Override
	public void drawText(Batch batch, BitmapFont font, float x, float y) {
		// Scale and colour are reapplied on every text draw, so the text keeps textSize and the
		// style's fontColor whatever state the font was last left in.
		FontManager.applyScaleAndColor(font, textSize, this.getStyle().fontColor);
		super.drawText(batch, font, x, y);
	}

	public final void setFocusedBackground(Drawable drawable) {
		this.getStyle().focusedBackground = drawable;
	}
	public StyledTextField(
			Canvas manager,
			BitmapFont font,
			String text,
			Color color,
			int textSize,
			BitmapFont messageFont,
			String messageText,
			Color messageColor) {
		super(
				text,
				new TextFieldStyle(
						font,
						color,
						new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background").load()), // cursor
						new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background").load()), // selection
						new NinePatchDrawable(NinePatchCache.getUniform("mainimg/51", 17).getPatch()) // background
				)
		);//end super
		this.getStyle().focusedBackground =
				new NinePatchDrawable(NinePatchCache.getUniform("mainimg/52", 17).getPatch());

		this.getStyle().font =
				FontManager.applyScaleAndColor(font, textSize, Color.WHITE);
		// Unlike the first constructor, this one sets messageFont and takes the placeholder colour
		// from messageColor rather than the text colour.
		this.getStyle().messageFont = messageFont;
		this.getStyle().messageFontColor = messageColor;
		this.textSize = textSize;
		this.manager = manager;
		this.setMessageText(messageText);
		setStyle(this.getStyle());
	}
}
