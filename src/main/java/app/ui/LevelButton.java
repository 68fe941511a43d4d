/*
 * A 360 by 95 button that draws its background sprite, tinted while pressed, and then its title as
 * centred white text on top. Both setters return the button so that calls can be chained.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class LevelButton extends BaseButton {
    public String title;
    public CachedTextureRegion image = CachedTextureRegion.getByName("mainimg/79");
    public Object level;

    public LevelButton(Canvas screen, String title) {
        super(screen);
        this.title = title;
        this.setSize(360.0F, 95.0F);
    }

    public final LevelButton setLevel(EffectEntry level) {
        this.level = level;
        return this;
    }

    public final LevelButton setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public final void draw(Batch batch, float deltaTime) {
        // The colour is reset first so that a tint left by earlier drawing does not reach the
        // sprite, and it is reset again before the text so the pressed tint stays off the title.
        this.screen.resetColor();
        if(this.isPressed()) {
            this.screen.setColor(SharedState.INSTANCE.pressedTint);
        }

        this.screen.drawSprite(this.image, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0F, Tier.A_7);
        this.screen.resetColor();
        // The text is anchored at the button's centre, raised by 5, at size 33.
        this.screen.drawTextColored(FontManager.sairaBoldShadow, this.title, this.getX() + this.getWidth() / 2.0F, this.getY() + this.getHeight() / 2.0F + 5.0F, Tier.A_5, 33.0F, Color.WHITE);
    }
}
