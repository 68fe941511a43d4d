/*
 * Draws a 30 by 30 shortcut-skill icon through the supplied Canvas, with the assigned skill's key
 * name drawn as white text over it. setSkill must be called before the first draw, because draw
 * reads skill.keyCode.
 */
package app.ui;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class ShortcutSkillIcon extends Actor {
    public ShortcutSkillIcon(Canvas renderer) {
        this.renderer = renderer;
        setSize(30, 30);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        renderer.drawSprite(iconTexture, getX(), getY(), getWidth(), getHeight(), 0, Tier.A_9);
        // The label starts half a width to the left of the icon's x and half a height above its y.
        renderer.drawTextColored(font, Input.Keys.toString(skill.keyCode), getX() - getWidth() / 2, getY() + getHeight() / 2, Tier.A_5, 20, Color.WHITE);
    }

    public final void setSkill(EnvState key) {
        skill = key;
    }

    public EnvState skill;
    public final Color tint = new Color(0.2509804f, 0.09411765f, 0.0f, 1);

    public Canvas renderer;
    public CachedTextureRegion iconTexture = CachedTextureRegion.getByName("ui/ingame/shortcut_skill_icon");
    public BitmapFont font = FontManager.sairaBoldShadow;
}
