/*
 * Draws a toggle button whose uniform nine-patch background shows only while checked, with its
 * label drawn over the centre in every state.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class CheckBoxIcon extends BaseButton {
    public NinePatchCache icon;
    public String text;

    public CheckBoxIcon(Canvas canvas, String str) {
        super(canvas);
        this.icon = NinePatchCache.getUniform("mainimg/50", 12);
        this.text = str;
    }

    @Override
    public final void draw(Batch batch, float f) {
        NinePatchCache imageLoader = this.icon;
        if (isChecked()) {
            screen.drawNinePatch(imageLoader.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        }
        // The label is anchored at the button's centre, so x 100 and width 40 give a label x of
        // 120.
        screen.drawTextColored(FontManager.sairaBold, this.text, getX() + (getWidth() / 2.0f), getY() + (getHeight() / 2.0f), Tier.A_5, 26.0f, SharedState.INSTANCE.labelColor);
    }

    public final void setText(String str) {
        this.text = str;
    }
}
