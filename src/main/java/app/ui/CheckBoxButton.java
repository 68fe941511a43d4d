/*
 * Draws a check-box button whose image follows its checked state, but only while it is active;
 * while pressed, the image is tinted and drawn slightly smaller.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class CheckBoxButton extends BaseButton {
    public CachedTextureRegion checkedImage = CachedTextureRegion.getByName("mainimg/bgcheckboxchecked");
    public CachedTextureRegion uncheckedImage = CachedTextureRegion.getByName("mainimg/bgcheckbox");
    public boolean active = false;

    public CheckBoxButton(Canvas canvas) {
        super(canvas);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // When inactive, neither the check image nor the base button's own drawing happens.
        if (this.active) {
            float offset;
            if (isPressed()) {
                screen.setColor2(SharedState.INSTANCE.pressedColor);
                offset = 1.0f;
            } else {
                offset = 0.0f;
            }
            // While pressed, width and height each shrink by 2 (1 per side) around the same
            // center, e.g. a 40x40 box draws at 38x38.
            float offset2 = offset * 2.0f;
            screen.drawSprite(isChecked() ? this.checkedImage : this.uncheckedImage, getX() + (getWidth() / 2.0f), getY() + (getHeight() / 2.0f), getWidth() - offset2, getHeight() - offset2, 0.0f, Tier.CENTER);
            // Clears the press tint so later drawing is not tinted.
            screen.resetColor();
            super.draw(batch, parentAlpha);
        }
    }
}
