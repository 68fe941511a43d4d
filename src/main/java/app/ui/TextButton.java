/*
 * Fixed 360 by 95 button that draws an icon, tinted while pressed, with a centred white label on
 * top. Setters return the button so calls can be chained. It also carries a user data object for
 * callers.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class TextButton extends BaseButton {
    public String label;
    public Object userData;
    public CachedTextureRegion icon = CachedTextureRegion.getByName("mainimg/78");

    public TextButton(Canvas canvas, String label) {
        super(canvas);

        this.label = label;
        setSize(360f, 95f);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        screen.resetColor();

        // The tint comes from shared touch state and only applies while the button is pressed; the
        // reset before it clears any tint left from an earlier draw.
        if(isPressed())
            screen.setColor2(SharedState.INSTANCE.touchDirection);

        screen.drawSprite(icon, getX(), getY(), getWidth(), getHeight(), 0f, Tier.A_7);

        // The colour is reset again so the tint does not carry over to the label.
        screen.resetColor();

        screen.drawTextColored(
                FontManager.sairaBoldShadow,
                label,
                getX() + getWidth() / 2,
                getY() + getHeight() / 2 + 5,
                Tier.A_5,
                33f,
                Color.WHITE
        );
    }

    public TextButton setLabel(String label) {
        this.label = label;
        return this;
    }

    public Object getUserData() {
        return userData;
    }

    /**
     * Only an EffectEntry can be stored here, though the getter hands it back as a plain Object.
     */
    public TextButton setUserData(EffectEntry userData) {
        this.userData = userData;
        return this;
    }
}
