/*
 * Builds a fixed set of shared libGDX BitmapFonts while the class initializes. Some are rasterized
 * by FreeType from TrueType files under fonts/, and others are loaded from prebuilt .fnt files;
 * all are exposed as public static fields. Callers pass one of these BitmapFonts to the scaling
 * methods, which change its scale and color in place and then wrap it in a Textra Font. Two of
 * those methods keep the wrapper in a shared map keyed by the font's hash code and size. Every
 * static field calls Gdx.files during initialization, so the class must first be used only after
 * the libGDX backend has set Gdx.files.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.ObjectMap;
import com.github.tommyettinger.textra.Font;

/**
 * The class is abstract and has only static members, so it is never instantiated; static fields
 * and the static block run in textual order, so the Saira fonts are built first, then the static
 * block, then the .fnt fonts.
 */
public abstract class FontManager {
    /**
     * Glyph set given to FreeType as its characters list; a font built from it has glyphs only for
     * the characters listed here.
     */
    private static final String SAIRA_BOLD_CHARS = "A\u00c0\u00c1\u1ea2\u00c3\u1ea0\u0102\u1eb0\u1eae\u1eb2\u1eb4\u1eb6\u00c2\u1ea6\u1ea4\u1ea8\u1eaa\u1eacBCD\u0110E\u00c8\u00c9\u1eba\u1ebc\u1eb8\u00ca\u1ec0\u1ebe\u1ec2\u1ec4\u1ec6FGHI\u00cc\u00cd\u1ec8\u0128\u1ecaJKLMN\nO\u00d2\u00d3\u1ece\u00d5\u1ecc\u00d4\u1ed2\u1ed0\u1ed4\u1ed6\u1ed8\u01a0\u1edc\u1eda\u1ede\u1ee0\u1ee2PQRSTU\u00d9\u00da\u1ee6\u0168\u1ee4\u0168\u01af\u1eea\u1ee8\u1eec\u1eee\u1ef0VWXY\u00dd\u1ef2\u1ef6\u1ef8\u1ef4Za\u00e0\u00e1\n\u1ea3\u00e3\u1ea1\u0103\u1eb1\u1eaf\u1eb3\u1eb5\u1eb7\u00e2\u1ea7\u1ea5\u1ea9\u1eab\u1eadbcd\u0111e\u00e8\u00e9\u1ebb\u1ebd\u1eb9\u00ea\u1ec1\u1ebf\u1ec3\u1ec5\u1ec7fghi\u00ec\u00ed\u1ec9\u0129\u1ecbjklmno\u00f2\u00f3\n\u1ecf\u00f5\u1ecd\u00f4\u1ed3\u1ed1\u1ed5\u1ed7\u1ed9\u01a1\u1edd\u1edb\u1edf\u1ee1\u1ee3pqrstu\u00f9\u00fa\u1ee7\u0169\u1ee5\u0169\u01b0\u1eeb\u1ee9\u1eed\u1eef\u1ef1vwxy\u00fd\u1ef3\u1ef7\u1ef9\u1ef5z012345\n6789~`!@#$%^&*()_-+=[{]}\\|;:'\",<.>/?";
    /**
     * White Saira Bold with no visible border, drawn with glyphs one pixel closer than their
     * advance (spaceX -1).
     */
    public static BitmapFont sairaBold = generateTtfFont("Saira-Bold", 50, Color.WHITE, 0f, Color.BLACK, "A\u00c0\u00c1\u1ea2\u00c3\u1ea0\u0102\u1eb0\u1eae\u1eb2\u1eb4\u1eb6\u00c2\u1ea6\u1ea4\u1ea8\u1eaa\u1eacBCD\u0110E\u00c8\u00c9\u1eba\u1ebc\u1eb8\u00ca\u1ec0\u1ebe\u1ec2\u1ec4\u1ec6FGHI\u00cc\u00cd\u1ec8\u0128\u1ecaJKLMN\nO\u00d2\u00d3\u1ece\u00d5\u1ecc\u00d4\u1ed2\u1ed0\u1ed4\u1ed6\u1ed8\u01a0\u1edc\u1eda\u1ede\u1ee0\u1ee2PQRSTU\u00d9\u00da\u1ee6\u0168\u1ee4\u0168\u01af\u1eea\u1ee8\u1eec\u1eee\u1ef0VWXY\u00dd\u1ef2\u1ef6\u1ef8\u1ef4Za\u00e0\u00e1\n\u1ea3\u00e3\u1ea1\u0103\u1eb1\u1eaf\u1eb3\u1eb5\u1eb7\u00e2\u1ea7\u1ea5\u1ea9\u1eab\u1eadbcd\u0111e\u00e8\u00e9\u1ebb\u1ebd\u1eb9\u00ea\u1ec1\u1ebf\u1ec3\u1ec5\u1ec7fghi\u00ec\u00ed\u1ec9\u0129\u1ecbjklmno\u00f2\u00f3\n\u1ecf\u00f5\u1ecd\u00f4\u1ed3\u1ed1\u1ed5\u1ed7\u1ed9\u01a1\u1edd\u1edb\u1edf\u1ee1\u1ee3pqrstu\u00f9\u00fa\u1ee7\u0169\u1ee5\u0169\u01b0\u1eeb\u1ee9\u1eed\u1eef\u1ef1vwxy\u00fd\u1ef3\u1ef7\u1ef9\u1ef5z012345\n6789~`!@#$%^&*()_-+=[{]}\\|;:'\",<.>/?", -1, 0);

    /**
     * Same as sairaBold but with a 4-pixel black border; a spaceX of -4 draws the border-widened
     * glyphs 4 pixels closer together.
     */
    public static BitmapFont sairaBoldBordered = generateTtfFont("Saira-Bold", 50, Color.WHITE, 4f, Color.BLACK, "A\u00c0\u00c1\u1ea2\u00c3\u1ea0\u0102\u1eb0\u1eae\u1eb2\u1eb4\u1eb6\u00c2\u1ea6\u1ea4\u1ea8\u1eaa\u1eacBCD\u0110E\u00c8\u00c9\u1eba\u1ebc\u1eb8\u00ca\u1ec0\u1ebe\u1ec2\u1ec4\u1ec6FGHI\u00cc\u00cd\u1ec8\u0128\u1ecaJKLMN\nO\u00d2\u00d3\u1ece\u00d5\u1ecc\u00d4\u1ed2\u1ed0\u1ed4\u1ed6\u1ed8\u01a0\u1edc\u1eda\u1ede\u1ee0\u1ee2PQRSTU\u00d9\u00da\u1ee6\u0168\u1ee4\u0168\u01af\u1eea\u1ee8\u1eec\u1eee\u1ef0VWXY\u00dd\u1ef2\u1ef6\u1ef8\u1ef4Za\u00e0\u00e1\n\u1ea3\u00e3\u1ea1\u0103\u1eb1\u1eaf\u1eb3\u1eb5\u1eb7\u00e2\u1ea7\u1ea5\u1ea9\u1eab\u1eadbcd\u0111e\u00e8\u00e9\u1ebb\u1ebd\u1eb9\u00ea\u1ec1\u1ebf\u1ec3\u1ec5\u1ec7fghi\u00ec\u00ed\u1ec9\u0129\u1ecbjklmno\u00f2\u00f3\n\u1ecf\u00f5\u1ecd\u00f4\u1ed3\u1ed1\u1ed5\u1ed7\u1ed9\u01a1\u1edd\u1edb\u1edf\u1ee1\u1ee3pqrstu\u00f9\u00fa\u1ee7\u0169\u1ee5\u0169\u01b0\u1eeb\u1ee9\u1eed\u1eef\u1ef1vwxy\u00fd\u1ef3\u1ef7\u1ef9\u1ef5z012345\n6789~`!@#$%^&*()_-+=[{]}\\|;:'\",<.>/?", -4, 0);

    /**
     * Calls the private overload with a double-brace parameter, an anonymous FreeTypeFontParameter
     * subclass whose initializer sets the fields, because the public overload has no shadow
     * settings; spaceX and spaceY keep the parameter's defaults.
     */
    public static BitmapFont sairaBoldShadow = generateTtfFont("Saira-Bold",
            new FreeTypeFontGenerator.FreeTypeFontParameter() {{
                characters = SAIRA_BOLD_CHARS;
                size = 50;
                color = Color.WHITE;
                magFilter = minFilter = Texture.TextureFilter.Linear;
                genMipMaps = true;
                borderWidth = 0;
                borderColor = Color.BLACK;
                shadowColor = new Color(0.2784314f, 0.16470589f, 0f, 1f);
                // The shadow copy is drawn offset 5 pixels on each axis, in the shadowColor set
                // above.
                shadowOffsetX = 5;
                shadowOffsetY = 5;
            }});

    /**
     * Same settings as sairaBold, but takes its glyph set from the shared constant.
     */
    public static BitmapFont sairaBoldPlain = generateTtfFont("Saira-Bold", 50, Color.WHITE, 0f, Color.BLACK, SAIRA_BOLD_CHARS, -1, 0);

    // These fonts are generated while the class loads, but no reference to them is kept
    static {
        generateTtfFont("JosefinSans-Bold", 50, Color.WHITE, 0f, Color.BLACK, "A\u00c0\u00c1\u1ea2\u00c3\u1ea0\u0102\u1eb0\u1eae\u1eb2\u1eb4\u1eb6\u00c2\u1ea6\u1ea4\u1ea8\u1eaa\u1eacBCD\u0110E\u00c8\u00c9\u1eba\u1ebc\u1eb8\u00ca\u1ec0\u1ebe\u1ec2\u1ec4\u1ec6FGHI\u00cc\u00cd\u1ec8\u0128\u1ecaJKLMN\nO\u00d2\u00d3\u1ece\u00d5\u1ecc\u00d4\u1ed2\u1ed0\u1ed4\u1ed6\u1ed8\u01a0\u1edc\u1eda\u1ede\u1ee0\u1ee2PQRSTU\u00d9\u00da\u1ee6\u0168\u1ee4\u0168\u01af\u1eea\u1ee8\u1eec\u1eee\u1ef0VWXY\u00dd\u1ef2\u1ef6\u1ef8\u1ef4Za\u00e0\u00e1\n\u1ea3\u00e3\u1ea1\u0103\u1eb1\u1eaf\u1eb3\u1eb5\u1eb7\u00e2\u1ea7\u1ea5\u1ea9\u1eab\u1eadbcd\u0111e\u00e8\u00e9\u1ebb\u1ebd\u1eb9\u00ea\u1ec1\u1ebf\u1ec3\u1ec5\u1ec7fghi\u00ec\u00ed\u1ec9\u0129\u1ecbjklmno\u00f2\u00f3\n\u1ecf\u00f5\u1ecd\u00f4\u1ed3\u1ed1\u1ed5\u1ed7\u1ed9\u01a1\u1edd\u1edb\u1edf\u1ee1\u1ee3pqrstu\u00f9\u00fa\u1ee7\u0169\u1ee5\u0169\u01b0\u1eeb\u1ee9\u1eed\u1eef\u1ef1vwxy\u00fd\u1ef3\u1ef7\u1ef9\u1ef5z012345\n6789~`!@#$%^&*()_-+=[{]}\\|;:'\",<.>/?", -2, 0);

        generateTtfFont("JosefinSans-Bold", 50, Color.WHITE, 4f, Color.BLACK, "A\u00c0\u00c1\u1ea2\u00c3\u1ea0\u0102\u1eb0\u1eae\u1eb2\u1eb4\u1eb6\u00c2\u1ea6\u1ea4\u1ea8\u1eaa\u1eacBCD\u0110E\u00c8\u00c9\u1eba\u1ebc\u1eb8\u00ca\u1ec0\u1ebe\u1ec2\u1ec4\u1ec6FGHI\u00cc\u00cd\u1ec8\u0128\u1ecaJKLMN\nO\u00d2\u00d3\u1ece\u00d5\u1ecc\u00d4\u1ed2\u1ed0\u1ed4\u1ed6\u1ed8\u01a0\u1edc\u1eda\u1ede\u1ee0\u1ee2PQRSTU\u00d9\u00da\u1ee6\u0168\u1ee4\u0168\u01af\u1eea\u1ee8\u1eec\u1eee\u1ef0VWXY\u00dd\u1ef2\u1ef6\u1ef8\u1ef4Za\u00e0\u00e1\n\u1ea3\u00e3\u1ea1\u0103\u1eb1\u1eaf\u1eb3\u1eb5\u1eb7\u00e2\u1ea7\u1ea5\u1ea9\u1eab\u1eadbcd\u0111e\u00e8\u00e9\u1ebb\u1ebd\u1eb9\u00ea\u1ec1\u1ebf\u1ec3\u1ec5\u1ec7fghi\u00ec\u00ed\u1ec9\u0129\u1ecbjklmno\u00f2\u00f3\n\u1ecf\u00f5\u1ecd\u00f4\u1ed3\u1ed1\u1ed5\u1ed7\u1ed9\u01a1\u1edd\u1edb\u1edf\u1ee1\u1ee3pqrstu\u00f9\u00fa\u1ee7\u0169\u1ee5\u0169\u01b0\u1eeb\u1ee9\u1eed\u1eef\u1ef1vwxy\u00fd\u1ef3\u1ef7\u1ef9\u1ef5z012345\n6789~`!@#$%^&*()_-+=[{]}\\|;:'\",<.>/?", -5, 0);

        generateTtfFont("JosefinSans-Medium", 50, Color.WHITE, 0f, Color.BLACK, "A\u00c0\u00c1\u1ea2\u00c3\u1ea0\u0102\u1eb0\u1eae\u1eb2\u1eb4\u1eb6\u00c2\u1ea6\u1ea4\u1ea8\u1eaa\u1eacBCD\u0110E\u00c8\u00c9\u1eba\u1ebc\u1eb8\u00ca\u1ec0\u1ebe\u1ec2\u1ec4\u1ec6FGHI\u00cc\u00cd\u1ec8\u0128\u1ecaJKLMN\nO\u00d2\u00d3\u1ece\u00d5\u1ecc\u00d4\u1ed2\u1ed0\u1ed4\u1ed6\u1ed8\u01a0\u1edc\u1eda\u1ede\u1ee0\u1ee2PQRSTU\u00d9\u00da\u1ee6\u0168\u1ee4\u0168\u01af\u1eea\u1ee8\u1eec\u1eee\u1ef0VWXY\u00dd\u1ef2\u1ef6\u1ef8\u1ef4Za\u00e0\u00e1\n\u1ea3\u00e3\u1ea1\u0103\u1eb1\u1eaf\u1eb3\u1eb5\u1eb7\u00e2\u1ea7\u1ea5\u1ea9\u1eab\u1eadbcd\u0111e\u00e8\u00e9\u1ebb\u1ebd\u1eb9\u00ea\u1ec1\u1ebf\u1ec3\u1ec5\u1ec7fghi\u00ec\u00ed\u1ec9\u0129\u1ecbjklmno\u00f2\u00f3\n\u1ecf\u00f5\u1ecd\u00f4\u1ed3\u1ed1\u1ed5\u1ed7\u1ed9\u01a1\u1edd\u1edb\u1edf\u1ee1\u1ee3pqrstu\u00f9\u00fa\u1ee7\u0169\u1ee5\u0169\u01b0\u1eeb\u1ee9\u1eed\u1eef\u1ef1vwxy\u00fd\u1ef3\u1ef7\u1ef9\u1ef5z012345\n6789~`!@#$%^&*()_-+=[{]}\\|;:'\",<.>/?", -3, 0);

        // The SemiBold variants pass a brown borderColor; with borderWidth 0 on this call no
        // border is drawn, while the next call draws a 1-pixel brown border.
        generateTtfFont("JosefinSans-SemiBold", 50, Color.WHITE, 0f, Color.BROWN, "A\u00c0\u00c1\u1ea2\u00c3\u1ea0\u0102\u1eb0\u1eae\u1eb2\u1eb4\u1eb6\u00c2\u1ea6\u1ea4\u1ea8\u1eaa\u1eacBCD\u0110E\u00c8\u00c9\u1eba\u1ebc\u1eb8\u00ca\u1ec0\u1ebe\u1ec2\u1ec4\u1ec6FGHI\u00cc\u00cd\u1ec8\u0128\u1ecaJKLMN\nO\u00d2\u00d3\u1ece\u00d5\u1ecc\u00d4\u1ed2\u1ed0\u1ed4\u1ed6\u1ed8\u01a0\u1edc\u1eda\u1ede\u1ee0\u1ee2PQRSTU\u00d9\u00da\u1ee6\u0168\u1ee4\u0168\u01af\u1eea\u1ee8\u1eec\u1eee\u1ef0VWXY\u00dd\u1ef2\u1ef6\u1ef8\u1ef4Za\u00e0\u00e1\n\u1ea3\u00e3\u1ea1\u0103\u1eb1\u1eaf\u1eb3\u1eb5\u1eb7\u00e2\u1ea7\u1ea5\u1ea9\u1eab\u1eadbcd\u0111e\u00e8\u00e9\u1ebb\u1ebd\u1eb9\u00ea\u1ec1\u1ebf\u1ec3\u1ec5\u1ec7fghi\u00ec\u00ed\u1ec9\u0129\u1ecbjklmno\u00f2\u00f3\n\u1ecf\u00f5\u1ecd\u00f4\u1ed3\u1ed1\u1ed5\u1ed7\u1ed9\u01a1\u1edd\u1edb\u1edf\u1ee1\u1ee3pqrstu\u00f9\u00fa\u1ee7\u0169\u1ee5\u0169\u01b0\u1eeb\u1ee9\u1eed\u1eef\u1ef1vwxy\u00fd\u1ef3\u1ef7\u1ef9\u1ef5z012345\n6789~`!@#$%^&*()_-+=[{]}\\|;:'\",<.>/?", -3, 0);

        generateTtfFont("JosefinSans-SemiBold", 50, Color.WHITE, 1f, Color.BROWN, "A\u00c0\u00c1\u1ea2\u00c3\u1ea0\u0102\u1eb0\u1eae\u1eb2\u1eb4\u1eb6\u00c2\u1ea6\u1ea4\u1ea8\u1eaa\u1eacBCD\u0110E\u00c8\u00c9\u1eba\u1ebc\u1eb8\u00ca\u1ec0\u1ebe\u1ec2\u1ec4\u1ec6FGHI\u00cc\u00cd\u1ec8\u0128\u1ecaJKLMN\nO\u00d2\u00d3\u1ece\u00d5\u1ecc\u00d4\u1ed2\u1ed0\u1ed4\u1ed6\u1ed8\u01a0\u1edc\u1eda\u1ede\u1ee0\u1ee2PQRSTU\u00d9\u00da\u1ee6\u0168\u1ee4\u0168\u01af\u1eea\u1ee8\u1eec\u1eee\u1ef0VWXY\u00dd\u1ef2\u1ef6\u1ef8\u1ef4Za\u00e0\u00e1\n\u1ea3\u00e3\u1ea1\u0103\u1eb1\u1eaf\u1eb3\u1eb5\u1eb7\u00e2\u1ea7\u1ea5\u1ea9\u1eab\u1eadbcd\u0111e\u00e8\u00e9\u1ebb\u1ebd\u1eb9\u00ea\u1ec1\u1ebf\u1ec3\u1ec5\u1ec7fghi\u00ec\u00ed\u1ec9\u0129\u1ecbjklmno\u00f2\u00f3\n\u1ecf\u00f5\u1ecd\u00f4\u1ed3\u1ed1\u1ed5\u1ed7\u1ed9\u01a1\u1edd\u1edb\u1edf\u1ee1\u1ee3pqrstu\u00f9\u00fa\u1ee7\u0169\u1ee5\u0169\u01b0\u1eeb\u1ee9\u1eed\u1eef\u1ef1vwxy\u00fd\u1ef3\u1ef7\u1ef9\u1ef5z012345\n6789~`!@#$%^&*()_-+=[{]}\\|;:'\",<.>/?", -3, 0);
    }

    /**
     * Prebuilt bitmap fonts read from .fnt descriptors; each descriptor names its page images,
     * which are resolved in the same folder as the .fnt file.
     */
    public static BitmapFont damageFont = loadBitmapFont("fonts/damage/damage.fnt");
    public static BitmapFont missFont = loadBitmapFont("fonts/miss/miss.fnt");
    public static BitmapFont expFont = loadBitmapFont("fonts/exp/exp.fnt");
    public static BitmapFont critFont = loadBitmapFont("fonts/crit/crit.fnt");

    /**
     * Backs getCachedFont and getCachedFontTinted; this class only adds entries and never removes
     * them.
     */
    public static final ObjectMap<String, Font> fontCache = new ObjectMap<>();

    /**
     * Each unit of scale adds 2%: a scale of 50 gives 50 * 2 / 100 = 1.0, so the 50-pixel FreeType
     * fonts above draw at their rasterized size, and 25 gives 0.5. The font is changed and
     * returned, not copied, so every holder of this shared instance sees the new scale and color.
     * A null font returns null with no other effect.
     */
    public static BitmapFont applyScaleAndRgba(BitmapFont font, float scale, float red, float green, float blue, float alpha) {
        if(font == null) {
            return null;
        }
        font.getData().setScale(scale * 2.0f / 100.0f);
        font.setColor(red, green, blue, alpha);
        return font;
    }

    /**
     * Unpacks the Color into its components; the color must not be null, though the font may be.
     */
    public static BitmapFont applyScaleAndColor(BitmapFont font, float scale, Color color) {
        return applyScaleAndRgba(font, scale, color.r, color.g, color.b, color.a);
    }

    /**
     * Not cached: each call resets the shared BitmapFont to white at the given size and builds a
     * new Font, whose line height adjustLineHeight then changes by lineSpacing.
     */
    public static Font createScaledFont(BitmapFont font, int size, float lineSpacing) {
        applyScaleAndColor(font, (float)size, Color.WHITE);
        return new Font(font).adjustLineHeight(lineSpacing);
    }

    /**
     * The key joins the font's hashCode and the size, for example "12345_25".
     */
    public static Font getCachedFont(BitmapFont font, int size) {
        String key = font.hashCode() + "_" + size;
        Font cached = fontCache.get(key);
        // On a cache hit the BitmapFont is not rescaled, so it keeps whatever scale the last
        // scaling call gave it, which may differ from this size.
        if(cached != null) {
            return cached;
        }
        // Scaling runs before wrapping, so the new Font is built from the BitmapFont at this size
        // and in white.
        applyScaleAndColor(font, (float)size, Color.WHITE);
        Font created = new Font(font);
        fontCache.put(key, created);
        return created;
    }

    /**
     * Works like getCachedFont, but the key also holds the tint's string form, so one font and
     * size in two tints gives two cache entries.
     */
    public static Font getCachedFontTinted(BitmapFont font, int size, Color tint) {
        // A null tint still builds a key, but on a cache miss applyScaleAndColor reads its fields
        // and throws a NullPointerException.
        String key = font.hashCode() + "_" + size + "_" + tint;
        Font cached = fontCache.get(key);
        if(cached != null) {
            return cached;
        }
        applyScaleAndColor(font, (float)size, tint);
        Font created = new Font(font);
        fontCache.put(key, created);
        return created;
    }

    /**
     * Uncached counterpart of getCachedFontTinted that also adjusts line height; each call creates
     * a new Font and overwrites the shared font's scale and color.
     */
    public static Font createFontWithLineHeight(BitmapFont font, int size, Color tint, float lineSpacing) {
        applyScaleAndColor(font, (float)size, tint);
        return new Font(font).adjustLineHeight(lineSpacing);
    }

    /**
     * The internal path resolves against the application's bundled assets; a flip value of false
     * keeps libGDX's y-up glyph orientation.
     */
    public static BitmapFont loadBitmapFont(String path) {
        return new BitmapFont(Gdx.files.internal(path), false);
    }

    /**
     * Fills a FreeTypeFontParameter with Linear filtering, mipmaps, glyphs rasterized at 50
     * pixels, and the given colors, border and spacing. spaceX and spaceY add pixels between
     * glyphs, so negative values pack them tighter.
     */
    public static BitmapFont generateTtfFont(String name, int size, Color color, float borderWidth, Color borderColor, String characters, int spaceX, int spaceY) {
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.characters = characters;
        parameter.size = 50;
        parameter.color = color;
        parameter.magFilter = parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.genMipMaps = true;
        parameter.borderWidth = borderWidth;
        parameter.borderColor = borderColor;
        parameter.spaceX = spaceX;
        parameter.spaceY = spaceY;
        return generateTtfFont(name, parameter);
    }

    /**
     * Turns a font name into fonts/<name>.ttf; for example, "Saira-Bold" becomes
     * fonts/Saira-Bold.ttf. A missing file fails in the generator constructor, and because the
     * static fields call this method, that failure occurs during class initialization.
     */
    private static BitmapFont generateTtfFont(String name, FreeTypeFontGenerator.FreeTypeFontParameter parameter) {
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/" + name + ".ttf"));
        BitmapFont generated = generator.generateFont(parameter);
        // The generator is disposed right after its single use; the returned font owns its texture
        // pages, and nothing in this class disposes it.
        generator.dispose();
        return generated;
    }
}
