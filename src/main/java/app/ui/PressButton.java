package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class PressButton
        extends BaseButton {

    public CachedTextureRegion effect;

    public PressButton(Canvas screen) {
        super(screen);
        this.effect = CachedTextureRegion.getByName("mainimg/62");
    }

    @Override
    public final void draw(Batch batchDrawer, float parentAlpha) {
        // Tint only while pressed; resetColor below always runs, so the tint never stays on for
        // later sprites.
        if (this.isPressed()) {
            this.screen.setColor2(SharedState.INSTANCE.pressedColor);
        }
        this.screen.drawSprite(this.effect, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0f, Tier.BOTTOM_LEFT);
        this.screen.resetColor();
    }
}
