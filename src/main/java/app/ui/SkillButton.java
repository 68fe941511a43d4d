/*
 * Draws a nine-patch frame over the button's bounds, then the parent's drawing, and then resets
 * the drawer's colour.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class SkillButton extends GameView
{
  public ChatPanel3           skill;
  public NinePatchCache textures;

  public SkillButton(ChatPanel3 skill, Canvas drawer)
  {
    super(drawer);

    this.skill = skill;

    this.textures = NinePatchCache.getUniform("mainimg/46", 10);
  }

  @Override
  public final void draw(Batch batch, float parentAlpha)
  {
    this.owner.drawNinePatch(this.textures.getPatch(), getX(), getY(),
        getWidth(), getHeight(), Tier.A_7);

    super.draw(batch, parentAlpha);

    // The reset stops colour changes made during the drawing above from carrying over.
    this.owner.resetColor();
  }
}
