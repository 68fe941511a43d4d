/*
 * View that stretches its RewardScreen's title nine-patch over its own bounds, then lets the base
 * view draw on top.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ZoneIcon extends  GameView  {
	public RewardScreen info;

	public ZoneIcon(RewardScreen info, Canvas screen) {
		super(screen);
		this.info = info;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		this.owner.drawNinePatch(this.info.titleImage.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
		super.draw(batch, parentAlpha);
	}
}
