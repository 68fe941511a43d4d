/*
 * A button that draws its nine-patch highlight only while checked, then draws its label centred in
 * the button at size 26 in the shared text colour.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class CheckedIconButton extends BaseButton {

    public NinePatchCache icon = NinePatchCache.getUniform("mainimg/50", 12);
    // Label drawn centred on the button
    public String text;

    public CheckedIconButton(Canvas pa, String text) {
        super(pa);
        this.text = text;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // An unchecked button draws no background at all, only the label.
        if (isChecked()) {
            screen.drawNinePatch(icon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        }

        // Text
        screen.drawTextColored(
                FontManager.sairaBold,
                text,
                getX() + getWidth() / 2f,
                getY() + getHeight() / 2f,
                Tier.A_5,
                26,
                SharedState.INSTANCE.textColor);
    }

    /**
     * The new label is read on the next draw call, so no other refresh is needed.
     */
    public void setText(String text) {
        this.text = text;
    }
}
