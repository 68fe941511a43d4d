/*
 * Text field with a fixed style. The font goes through FontManager with size 28 and white, and the
 * given color becomes the style's font color. The cursor and the selection use the same cached
 * texture, and the background is a nine-patch from one image with a uniform inset of 11.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * 带样式的文本输入框.
 */
public final class StyledTextField2 extends TextField {

	public int padding = 28;

	/**
	 * 模板面板.
	 */
    public Canvas owner;

    public StyledTextField2(Canvas stage, BitmapFont font, String caption, Color color, int initialValue) {
        // The style arguments follow TextFieldStyle's order: font, font color, cursor, selection,
        // background. The caption becomes the starting text.
        super(caption, new TextField.TextFieldStyle(FontManager.applyScaleAndColor(font, 28.0F, Color.WHITE), color, 
				new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background").load()), 
				new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background").load()), 
				new NinePatchDrawable(NinePatchCache.getUniform("mainimg/52", 11).getPatch())));
        owner = stage;
    }

    @Override
    public final void drawText(Batch batch, BitmapFont font, float offsetX, float offsetY) {
        super.drawText(batch, font, offsetX, offsetY);
    }
}
