/*
 * Draws a button with a nine-patch background and centered white label text, tinted while pressed,
 * and attaches a password-confirm click listener.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class LabelButton2 extends BaseButton {

    public NinePatchCache font;
    public String text;
    public int lineCount;

    public LabelButton2(Canvas screen) {
        super(screen);
        font = NinePatchCache.getUniform("mainimg/53", 15);
        addListener(new ConfirmPasswordClickListener(this));
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        // The pressed tint covers both background and text, and resetColor afterwards keeps it
        // from carrying into later draws.
        if (isPressed()) screen.setColor(SharedState.INSTANCE.pressedColor);
        screen.drawNinePatch(font.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        screen.drawTextColored(FontManager.sairaBoldShadow, text,
                getX() + getWidth() / 2, getY() + getHeight() / 2, Tier.A_5, 26.0f, Color.WHITE);
        screen.resetColor();
        super.draw(batch, alpha);
    }

    /**
     * Stores the line count and the text, and the text appears on the next draw.
     */
    public final void setLabel(int lines, String text) {
        lineCount = lines;
        this.text = text;
    }
}
