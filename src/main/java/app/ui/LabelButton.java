/*
 * Abstract scene2d button that paints its own background through a shared Canvas and holds a
 * wrapping, top-aligned text label. The background is an optional nine-patch icon or, failing
 * that, one of two three-part skins chosen by disabled state. The disabled or pressed state adds a
 * tint, and the superclass then draws the label over the background.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.github.tommyettinger.textra.TextraLabel;

public abstract class LabelButton extends Button {

    public NinePatchCache icon;
    public Canvas renderer;
    public ButtonSkin upStyle, disabledStyle;
    public TextraLabel label;

    public LabelButton(
            Canvas renderer,
            BitmapFont font,
            int fontSize,
            String text,
            int padTop,
            String patch1,
            String left1,
            String right1,
            String patch2,
            String left2,
            String right2) {
        // An all-null style keeps Button from drawing a background of its own; draw supplies it
        // instead.
        super(new ButtonStyle(null, null, null));
        this.renderer = renderer;
        upStyle = new ButtonSkin(patch1, left1, right1, false);
        disabledStyle = new ButtonSkin(patch2, left2, right2, false);
        label = new TextraLabel(
                text, FontManager.createScaledFont(font, fontSize, 1.5f));
        label.setWrap(true);
        label.setAlignment(com.badlogic.gdx.utils.Align.top);
        add(label).padTop(padTop).grow();
    }

    @Override
    public void draw(Batch bx, float in) {
        renderer.resetColor();
        if (isDisabled()) {
            // A disabled skin already marks the state, so the disabled tint is only applied when
            // drawing falls back to the up skin.
            if (disabledStyle == null) {
                renderer.setColor2(SharedState.INSTANCE.disabledColor);
            }
        } else if (isPressed()) {
            renderer.setColor2(SharedState.INSTANCE.pressedColor);
        }

        if (icon != null) {
            renderer.drawNinePatch(
                    icon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        } else {
            ButtonSkin real =
                    (isDisabled() && disabledStyle != null)
                            ? disabledStyle
                            : upStyle;
            renderer.drawSplitRegion(
                    real, getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        }
        // Reset so the tint does not carry over to the label or to later Canvas draws.
        renderer.resetColor();
        super.draw(bx, in);
    }

    public final LabelButton withText(String text) {
        label.setText(text);
        return this;
    }

    /**
     * Void form of withText for callers that do not chain.
     */
    public final void setText(String text) {
        withText(text);
    }

}
