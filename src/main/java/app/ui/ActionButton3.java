/*
 * Draws a fixed 61 by 61 button sprite. While pressed it is tinted with the shared pressed colour,
 * and the colour is reset after every draw so later sprites are untinted.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ActionButton3 extends BaseButton {
    public CachedTextureRegion texture;
    
    public ActionButton3(final Canvas screen) {
        super(screen);
        this.texture = CachedTextureRegion.getByName("mainimg/121");
        this.setSize(61.0f, 61.0f);
        // The listener is given this button, so click handling stays outside the class.
        this.addListener(new ControlClickListener(this));
    }
    
    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        if (this.isPressed()) {
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        }
        screen.drawSprite(this.texture, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0f, Tier.A_7);
        screen.resetColor();
    }
}
