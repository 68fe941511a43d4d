/*
 * Draws a checkable button whose sprite (region 14307) fills the actor bounds, with a nine-patch
 * frame behind it when checked and a tint while pressed.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class ToggleButton extends BaseButton {

    public SkillDialog assets;
    public NinePatchCache icon;
    public CachedTextureRegion soundBank;

    public ToggleButton(SkillDialog assets, Canvas screen) {
        super(screen);

        this.assets = assets;

        icon = NinePatchCache.getUniform("mainimg/47", 12);
        soundBank = CachedTextureRegion.getById(14307);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (this.isChecked()) {
            // The frame is centred on the button and 10 units larger in each dimension, so it
            // extends 5 past every edge.
            screen.drawNinePatch(icon.getPatch(), getX() + getWidth() / 2f, getY() + getHeight() / 2f,
                    getWidth() + 10f, getHeight() + 10f, Tier.A_5);
        }
        screen.setColor2(isPressed() ? SharedState.INSTANCE.pressedColor : Color.WHITE);
        screen.drawSprite(soundBank, getX(), getY(), getWidth(), getHeight(), 0f, Tier.A_7);
        // Clears the tint so it does not carry into later draws on the shared canvas.
        screen.resetColor();
    }
}
