/*
 * Builds a scene2d text area whose style takes its cursor, selection and background images from
 * caches, uses a different background while focused, and shows placeholder text in its own font
 * and color. Each draw clears any selection and rescales the font to fieldWidth before the text is
 * rendered.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public abstract class MessageTextArea extends TextArea {

	public Canvas host;
	public int fieldWidth;

	public MessageTextArea(Canvas host, BitmapFont font, String text, Color textFieldFontColor, int fieldWidth,
			BitmapFont messageFont, String messageText, Color messageFontColor) {
		// One cursor-background image serves as both the cursor and the selection drawable; the
		// nine-patch is the unfocused background.
		super(text, new TextFieldStyle(font, textFieldFontColor,
				new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background" ).load()),
				new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background" ).load()),
				new NinePatchDrawable(NinePatchCache.getUniform("mainimg/51", 17).getPatch())));

		getStyle().focusedBackground = new NinePatchDrawable(NinePatchCache.getUniform("mainimg/52", 17).getPatch());

		// The style font becomes the result of scaling to fieldWidth in white.
		getStyle().font = FontManager.applyScaleAndColor(font, fieldWidth, Color.WHITE);

		getStyle().messageFont = messageFont;
		getStyle().messageFontColor = messageFontColor;

		this.fieldWidth = fieldWidth;
		this.host = host;

		setMessageText(messageText);
		// Sets the style again so the changes made above take effect.
		setStyle(getStyle());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Dropping the selection before every draw means no selection highlight is ever drawn.
		clearSelection();
		super.draw(batch, parentAlpha);
	}

	@Override
	public void drawText(Batch batch, BitmapFont font, float x, float y) {
		// Scale and color are reapplied on every text draw, so the font matches this field at the
		// moment it renders.
		FontManager.applyScaleAndColor(font, fieldWidth, getStyle().fontColor);
		super.drawText(batch, font, x, y);
	}
}
