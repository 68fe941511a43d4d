/*
 * Draws a menu button whose sprite and label colour depend on whether it is disabled, and attaches
 * a PanelSwitchListener2 built from the dialog, renderer, table and parent to handle its input.
 * The constructor sizes the actor from the enabled-state image, and draw clears the screen colour
 * before and after painting so a pressed tint stays within this button.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class MenuButton4 extends BaseButton {
    public CachedTextureRegion backgroundImage = CachedTextureRegion.getByName("mainimg/59"), pressedImage;

    public BitmapFont font;

    public String text;

    public final Color color = Color.WHITE;

    public MenuButton4(PopupDialog d, Canvas s,
                       String text, Group parent, LabelRenderer l, Table m) {
        super(s);
        pressedImage = CachedTextureRegion.getByName("mainimg/60");
        // The disabled image is drawn at its own size, not at this one.
        setSize(pressedImage.getWidth(),
                pressedImage.getHeight());
        font = FontManager.sairaBoldShadow;
        this.text = text;
        addListener(new PanelSwitchListener2(this, l, m, parent, d));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        screen.resetColor();
        // The pressed tint applies to the sprite and text drawn next, until the reset after
        // drawing.
        if (isPressed())
            screen.setColor2(SharedState.INSTANCE.sharedColor);
        if (isDisabled()) {
            screen.drawSprite(backgroundImage,
                    getX(), getY(),
                    backgroundImage.getWidth(),
                    backgroundImage.getHeight(),
                    0.0f, Tier.A_7);
            // Text is centred horizontally and raised 4 units above the vertical middle.
            screen.drawTextColored(font, text,
                    getX() + getWidth() / 2f,
                    getY() + getHeight() / 2f + 4f, Tier.A_5,
                    33f, color);
        } else {
            screen.drawSprite(pressedImage,
                    getX(), getY(),
                    pressedImage.getWidth(),
                    pressedImage.getHeight(),
                    0.0f, Tier.A_7);
            screen.drawTextColored(font, text,
                    getX() + getWidth() / 2f,
                    getY() + getHeight() / 2f + 4f, Tier.A_5,
                    33f, SharedState.INSTANCE.sharedColor);
        }
        screen.resetColor();
        super.draw(batch, parentAlpha);
    }
}
