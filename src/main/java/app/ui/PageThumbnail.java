/*
 * Draws a uniform nine-patch frame over the actor's full bounds after resetting the owner's
 * colour, then draws the view's own content on top.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class PageThumbnail
	extends GameView
{
	public MenuScreen info;
	public NinePatchCache style;

	public PageThumbnail(MenuScreen info, Canvas drawer){
		super(drawer);
		this.info = info;

		style = NinePatchCache.getUniform("mainimg/119", 15);
	}

	@Override
	public final void draw(Batch batch, float alpha){
		owner.resetColor();
		owner.drawNinePatch(style.getPatch(), getX(), getY(),
			getWidth(), getHeight(), Tier.STANDARD);
		super.draw(batch, alpha);
	}
}
