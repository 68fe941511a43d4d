/*
 * Draws a nine-patch background chosen by checked state and tinted while pressed, then an optional
 * caption, before the base button draws.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

// Swaps between two skin images based on checked state and overlays
// an hour count when set.
public final class IconButton extends BaseButton {

    /** Value shown with an "h" suffix when set. */
    public IntTriple caption;

    public NinePatchCache checkedImage   = NinePatchCache.getUniform("mainimg/50", 15);
    public NinePatchCache uncheckedImage = NinePatchCache.getUniform("mainimg/73", 15);

    public IconButton(Canvas box) { super(box); }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The tint stays active for both the patch and the caption until resetColor below.
        if (this.isPressed()) {
            screen.setColor2(SharedState.INSTANCE.highlightColor);
        }
        // When checked, the field named uncheckedImage is drawn; otherwise checkedImage is drawn.
        NinePatchCache skin =
                this.isChecked() ? uncheckedImage : checkedImage;
        screen.drawNinePatch(skin.getPatch(),
                this.getX(), this.getY(),
                this.getWidth(), this.getHeight(),
                Tier.A_7);

        if (caption != null) {
            // Only the triple's second value is shown: a second of 3 gives "3h", centred on the
            // button.
            screen.drawTextColored(
                    FontManager.sairaBold,
                    caption.second + "h",
                    this.getWidth() / 2.0F + this.getX(),
                    this.getY() + this.getHeight() / 2.0F,
                    Tier.A_5, 26.0F, Color.BROWN);
        }
        screen.resetColor();

        super.draw(batch, parentAlpha);
    }
}
