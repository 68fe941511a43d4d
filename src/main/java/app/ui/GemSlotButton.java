/*
 * Button that draws its style's chat-type icon stretched over its whole bounds, tinted with the
 * shared style colour while pressed.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class GemSlotButton extends BaseButton {
    public ChatPanel3 style;
    
    public GemSlotButton(final ChatPanel3 style, final Canvas canvas) {
        super(canvas);
        this.style = style;
    }
    
    @Override
    public final void draw(final Batch batch, final float n) {
        if (this.isPressed()) {
            screen.setColor2(SharedState.INSTANCE.sharedStyle);
        }
        screen.drawSprite(this.style.chatType.icon, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0f, Tier.A_7);
        // Clears the tint so sprites drawn later are not coloured.
        screen.resetColor();
    }
}
