/*
 * A scene2d text field that uses one shared texture for both its cursor and its selection, with
 * separate nine-patch backgrounds for the unfocused and focused states. Each constructor builds
 * the style, changes the focused background, font and hint colour on it, then passes it back
 * through setStyle. Drawing records the field's first position, drops any selection and sizes the
 * font to fontSize for each text draw.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class CursorTextField extends TextField {

    public Canvas screen;
    public Vector2 originPosition;
    public int fontSize = 26;

    public CursorTextField(Canvas screen, String text) {
        this(screen, text, false);
    }

    public CursorTextField(Canvas screen, String text, boolean isLarge) {
        // The TextFieldStyle arguments are font, fontColor, cursor, selection and background, so
        // the unfocused background here is the mainimg/51 patch with all four insets at 17.
        super(text, new TextField.TextFieldStyle(
            FontManager.sairaBoldPlain,
            SharedState.INSTANCE.fontColor,
            new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background").load()),
            new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background").load()),
            new NinePatchDrawable(NinePatchCache.getOrCreate("mainimg/51", 17, 17, 17, 17).getPatch())));

        getStyle().focusedBackground = new NinePatchDrawable(NinePatchCache.getOrCreate("mainimg/52", 17, 17, 17, 17).getPatch());
        // Field initializers run after super returns, so fontSize already holds 26 at this point.
        getStyle().font = FontManager.applyScaleAndColor(getStyle().font, fontSize, Color.WHITE);
        getStyle().messageFontColor = SharedState.INSTANCE.fontColor;
        this.screen = screen;
        // The style is passed back in so the field uses the focused background, font and hint
        // colour set above.
        setStyle(getStyle());
    }

    public CursorTextField(Canvas screen, String text, boolean flag, String variant,
                           String mainImgPath) {
        // flag widens the second patch inset of both backgrounds to 100
        super(text, new TextField.TextFieldStyle(
            FontManager.sairaBoldPlain,
            SharedState.INSTANCE.fontColor,
            new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background").load()),
            new TextureRegionDrawable(CachedTextureRegion.getByName("ui/textfield-cursor-background").load()),
            new NinePatchDrawable(NinePatchCache.getOrCreate(variant, 17, (flag != false) ? 100 : 17, 17, 17).getPatch())));
        // The focused background uses the same insets as the unfocused one, so the two states stay
        // the same shape.
        getStyle().focusedBackground = new NinePatchDrawable(NinePatchCache.getOrCreate(mainImgPath, 17, (flag != false) ? 100 : 17, 17, 17).getPatch());
        getStyle().font = FontManager.applyScaleAndColor(getStyle().font, fontSize, Color.WHITE);
        getStyle().messageFontColor = SharedState.INSTANCE.fontColor;
        this.screen = screen;
        setStyle(getStyle());
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The position is taken at the first draw, not at construction, and later moves never
        // update it.
        if (originPosition == null) {
            originPosition = new Vector2(getX(), getY());
        }
        // Because the selection is cleared before every draw, a selected range is never shown.
        clearSelection();
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void drawText(Batch batch, BitmapFont font, float x, float y) {
        // The font is set to the current fontSize and the style's fontColor on every text draw, so
        // changes to either show on the next frame.
        FontManager.applyScaleAndColor(font, fontSize, getStyle().fontColor);
        super.drawText(batch, font, x, y);
    }
}
