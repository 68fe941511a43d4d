package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * A button drawn as a single sprite with pressed-state tint.
 * The icon is a cached texture region looked up by name.
 */
public final class IconButton8 extends BaseButton {
    public CachedTextureRegion icon;

    public IconButton8(Canvas screen) {
        super(screen);
        // The icon is looked up once here, not on every draw.
        this.icon = CachedTextureRegion.getByName("mainimg/93");
        this.setSize(83f, 83f);
        this.addListener(new ScreenClickListener2(this));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (this.isPressed()) {
            // Tint while pressed.
            this.screen.setColor2(SharedState.INSTANCE.style);
        }

        this.screen.drawSprite(this.icon, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0f, Tier.TIER_7);
        // Reset after every draw so a pressed tint does not carry over to sprites drawn later.
        this.screen.resetColor();
    }

}
