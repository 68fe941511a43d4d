package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Small close / remove button: the dialogs' close icon (mainimg/62) over the button's bounds,
 * tinted while pressed.
 */
public final class TextureButton extends BaseButton {

    public CachedTextureRegion icon = CachedTextureRegion.getByName("mainimg/62");

    public TextureButton(Canvas screen) {
        super(screen);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        screen.resetColor();
        if (isPressed()) {
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        }
        screen.drawSprite(icon, getX(), getY(), getWidth(), getHeight(), 0f, Tier.A_7);
        screen.resetColor();
    }
}
