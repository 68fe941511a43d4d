package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

// Draw-only view made of two textures:
//   `mainimg/158` — panel background, drawn at full size.
//   `mainimg/159` — decoration, centered horizontally at y+139.
public final class EquipmentBackdrop extends GameView {
    // Outer dialog — unused here.
    public MainMenuDialog screen;
    public CachedTextureRegion background;
    public CachedTextureRegion overlay;

    public EquipmentBackdrop(MainMenuDialog dialog, Canvas canvas) {
        super(canvas);
        this.screen = dialog;
        // Both regions are looked up once here and reused by every draw call.
        this.background = CachedTextureRegion.getByName("mainimg/158");
        this.overlay = CachedTextureRegion.getByName("mainimg/159");
    }

    @Override
    public final void draw(Batch mTexs, float fin) {
        // Background at actor origin, full size.
        this.owner.drawSprite(
            this.background,
            this.getX(), this.getY(),
            this.getWidth(), this.getHeight(),
            0.0f,
            Tier.BOTTOM_LEFT);
        // Overlay centered horizontally, 139px above the bottom edge.
        this.owner.drawSpriteAt(
            this.overlay,
            this.getX() + this.getWidth() / 2.0f,
            this.getY() + 139.0f,
            0.0f,
            Tier.BOTTOM_CENTER);
        // Called last so child actors render on top of the background and overlay.
        super.draw(mTexs, fin);
    }
}
