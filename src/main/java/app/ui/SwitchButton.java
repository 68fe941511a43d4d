/*
 * Draws a toggle button whose split-region skin depends on checked state, with a white caption
 * above its centre. A TabSwitchListener attached in the constructor receives its input events.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

// Toggle button with a centred caption; its listener is given the panel
// group, the label renderer and the dialog.
public final class SwitchButton extends BaseButton {

    public String caption;
    public ButtonSkin offStyle = new ButtonSkin(
            "mainimg/19", "mainimg/20", "mainimg/21", false);
    public ButtonSkin onStyle  = new ButtonSkin(
            "mainimg/31", "mainimg/32", "mainimg/33", false);

    public SwitchButton(MissionDialog dialog,
                        Canvas box,
                        String caption,
                        Group panel,
                        LabelRenderer labels) {
        super(box);
        this.caption = caption;
        // The listener is given this button, the labels, the panel and the dialog, in that order.
        this.addListener(new TabSwitchListener(this, labels, panel, dialog));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Resetting first keeps a tint left by earlier drawing out of this skin.
        screen.resetColor();
        if (this.isPressed()) {
            screen.setColor2(SharedState.INSTANCE.highlightColor);
        }
        // Checked selects offStyle; unchecked selects onStyle.
        ButtonSkin skin = this.isChecked() ? offStyle : onStyle;
        screen.drawSplitRegion(skin,
                getX(), getY(), getWidth(), getHeight(),
                Tier.A_7);
        // A second reset keeps the caption untinted while pressed.
        screen.resetColor();
        // The caption sits at five ninths of the height, so a height of 90 gives getY() plus 50.
        screen.drawTextColored(
                FontManager.sairaBoldShadow,
                caption,
                getX() + getWidth() / 2.0F,
                getY() + getHeight() * 5.0F / 9.0F,
                Tier.A_5, 22.0F, Color.WHITE);
    }
}
