/*
 * Renders a button that shows the current amount against the amount required by the slot selected
 * in a SkillPanel, over a fixed background sprite.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class PriceLabel
        extends BaseButton {

    public SkillPanel font;

    public PriceLabel(SkillPanel dynFormatTextFont, Canvas canvas) {
        super(canvas);
        this.font = dynFormatTextFont;
    }

    @Override
    public final void draw(Batch batch, float f) {
        // This call is given the button's center point.
        screen.drawSprite(CachedTextureRegion.getById(11323),
                getX() + getWidth() / 2.0F, getHeight() / 2.0F + getY(), getWidth(), getHeight(), 0.0F,
                Tier.A_5);
        KeyBinding boundCommand = font.selectedSlot == null ? null : font.selectedSlot.owner;
        // The text appears only when a slot is selected and its binding has both a registry and a
        // button; otherwise only the background is drawn.
        if (boundCommand != null && boundCommand.registry != null && boundCommand.button != null) {
            Canvas canvas = screen;
            BitmapFont textFont = FontManager.sairaBoldShadow;
            // e.g. with fadeTimer 3 and zOrder 5 the text is "3/5", drawn red; at 5/5 it turns
            // yellow.
            String text = GameState.fadeTimer + "/" + boundCommand.button.zOrder;
            // The text is anchored at the button's right edge.
            float width = getWidth();
            // Red while the current amount is below the required one
            canvas.drawTextColored(textFont, text,
                    getX() + width, getY(),
                    Tier.A_9, 16.0F, GameState.fadeTimer < boundCommand.button.zOrder ? Color.RED : Color.YELLOW);
        }
    }

}
