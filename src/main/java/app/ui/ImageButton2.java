/*
 * Draws a 78-by-78 button whose image follows the player's ActionHandler rather than the button:
 * the disabled image while that handler reports disabled, otherwise the normal one. While pressed,
 * the canvas colour is set to the shared pressed colour before drawing. The colour is reset
 * afterwards. The click listener is attached at construction.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class ImageButton2 extends BaseButton {
    public CachedTextureRegion normalImage;
    public CachedTextureRegion pressedImage;
    public CachedTextureRegion disabledImage;

    public ImageButton2(Canvas canvas) {
        super(canvas);
        normalImage = CachedTextureRegion.getByName("mainimg/94");
        pressedImage = CachedTextureRegion.getByName("mainimg/94");
        disabledImage = CachedTextureRegion.getByName("mainimg/90");
        setSize(78f, 78f);
        addListener(new ConvertClickListener(this));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        Canvas screen = this.screen;
        if (isPressed()) {
            Canvas screen2 = this.screen;
            ThemeColors state = SharedState.INSTANCE;
            Color pressedColor = state.pressedColor;
            screen2.setColor2(pressedColor);
        }
        CachedTextureRegion texture;
        Saiyan player = Saiyan.getPlayer();
        // The lookup runs on every draw and its result is used without a null check, so the player
        // must have an ActionHandler child whenever this button draws.
        ActionHandler state2 = (ActionHandler) player.findChild(ActionHandler.class);
        if (state2.isDisabled()) {
            texture = disabledImage;
        } else {
            texture = normalImage;
        }
        screen.drawSprite(texture, getX(), getY(), getWidth(),
                getHeight(), 0f, Tier.BOTTOM_LEFT);
        // Clears the pressed colour so it does not carry into later draws on the same canvas.
        screen.resetColor();
    }
}
