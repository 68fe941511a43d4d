/*
 * Draws a fixed icon across the widget bounds and, when a Saiyan is active, its label on top.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class IconLabel extends GameView {

     public CachedTextureRegion sprite;

    
    public IconLabel(Canvas canvas) {
        super(canvas);
        sprite = CachedTextureRegion.getByName("mainimg/100");
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        owner.drawSprite(sprite, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0f, Tier.A_7);

        // Without an active Saiyan only the icon is drawn.
        if (Saiyan.getActive() == null) return;

        // Text is centred horizontally at four sevenths of the height, e.g. y + 40 for a height of
        // 70.
        owner.drawTextColored(FontManager.sairaBold, Saiyan.getActive().getLabel(), this.getX() + this.getWidth() / 2.0f, this.getY() + this.getHeight() * 4.0f / 7.0f,
                Tier.A_5, 21.0f, SharedState.INSTANCE.labelColor);
    }
}
