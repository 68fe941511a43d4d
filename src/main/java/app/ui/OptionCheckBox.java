package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Toggleable option checkbox with label and optional red-dot indicator.
 *
 * <p>Draws a background only when checked; the label is brown when checked
 * and white otherwise. The hint is shown while checked and hidden otherwise.
 */
public final class OptionCheckBox extends BaseButton {
    public NinePatchCache iconImage = NinePatchCache.getUniform("mainimg/50", 20);
    public BitmapFont font = FontManager.sairaBold;
    public String text;
    public LabelRenderer hint;
    public RedDotRenderer listener;

    /**
     * Constructs checkbox with label, hint, and optional red-dot indicator.
     *
     * @param screen drawing context
     * @param label display text
     * @param hint text block shown when checked
     * @param listener red-dot notification (nullable)
     */
    public OptionCheckBox(Canvas screen, String label, LabelRenderer hint, RedDotRenderer listener) {
        super(screen);

        this.text = label;
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // This runs before drawing so the hint follows the checked state every frame. hint must
        // not be null.
        updateHintVisibility();
        if (isChecked()) {
            screen.drawNinePatch(iconImage.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        }

        screen.drawTextColored(font, text,
            getX() + 24.0f, getY() + getHeight() / 2, Tier.A_4, 30,
            isChecked() ? Color.BROWN : Color.WHITE);
        screen.resetColor();

        // The red dot is optional. When present it sits 30 px inside the right edge, centred
        // vertically.
        if (listener != null) {
            listener.draw(screen, getX() + getWidth() - 30.0f, getY() + getHeight() / 2);
        }

        super.draw(batch, parentAlpha);
    }

    public final void updateHintVisibility() {
        // This acts only on a change of state, so onAttach and onScroll(0) run once each time the
        // box becomes checked, not every frame.
        if (isChecked() && !hint.isVisible()) {
            hint.onAttach();
            hint.onScroll(0);
            hint.setVisible(true);
        } else if (!isChecked() && hint.isVisible()) {
            hint.setVisible(false);
        }
    }

}
