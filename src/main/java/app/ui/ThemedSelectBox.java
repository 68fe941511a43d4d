/*
 * Select box whose static style uses one nine-patch for the background, the list selection and the
 * list background, with the bold Saira font. Each item is drawn through a font rescaled to size 26
 * and white before the default item drawing runs.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public final class ThemedSelectBox extends SelectBox {
	
	// Static variables
	
	public static SelectBoxStyle style;
	
	static {
		// The style is built once at class load and every instance shares it, so changing it
		// affects all boxes.
		style = new SelectBoxStyle();
		style.background = new NinePatchDrawable(NinePatchCache.getUniform("mainimg/51", 10).getPatch());
		
		style.font = FontManager.sairaBold;
		style.listStyle = new List.ListStyle();
		style.listStyle.font = FontManager.sairaBold;
		style.listStyle.selection = new NinePatchDrawable(NinePatchCache.getUniform("mainimg/51", 10).getPatch());
		style.listStyle.background = new NinePatchDrawable(NinePatchCache.getUniform("mainimg/51", 10).getPatch());
		style.scrollStyle = new ScrollPane.ScrollPaneStyle();
	}
	
	
	public Canvas owner;
	
	
	public ThemedSelectBox(final Canvas owner) {
		super(style);
		this.owner = owner;
	}
	
	
	@Override
	public void draw(final Batch batch, final float parentAlpha) {
		super.draw(batch, parentAlpha);
	}
	
	
	@Override
	public GlyphLayout drawItem(final Batch batch, final BitmapFont font, final Object item, final float x, final float y, final float width) {
		// Items are drawn with the returned font, sized 26 and white, rather than with the font
		// passed in.
		final BitmapFont f = FontManager.applyScaleAndColor(font, 26f, Color.WHITE);
		return super.drawItem(batch, f, item, x, y, width);
	}
	
}
