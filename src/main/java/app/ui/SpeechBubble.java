/*
 * A styled text field that draws a prompt label above itself in saira bold, size 26, using the
 * shared text color. When focused it shows a nine-patch background.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public final class SpeechBubble extends StyledTextField {

	public String prompt;

	public SpeechBubble(Canvas gfx, BitmapFont font, String initialText, Color color,
	                    int sprite, String message) {
		super(gfx, font, initialText, color, 26, font, message, color);
		setFocusedBackground(new NinePatchDrawable(NinePatchCache.getUniform("mainimg/51", 17).getPatch()));
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// The label sits 5 units right of the left edge and 10 units above the top. It is drawn
		// before super.draw, so the field paints over any overlap.
		manager.drawTextColored(FontManager.sairaBold, prompt, getX() + 5, getY() + getHeight() + 10,
				Tier.A_7, 26f, SharedState.INSTANCE.textColor);
		super.draw(batch, parentAlpha);
	}
}
