/*
 * Actor that paints a nine-patch background at its own position and size, then lets the parent
 * view draw the rest.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class SpriteActor
	extends GameView
{
	public MainMenuScreen2 screen;
	public NinePatchCache layer;

	public SpriteActor(MainMenuScreen2 screen, Canvas stage) {
		super(stage);
		this.screen = screen;
		// The patch is fetched once at construction, with 12 passed to getUniform.
		this.layer = NinePatchCache.getUniform("mainimg/46",12);
	}

	@Override
	public final void draw(Batch batch, float value) {
		// Resetting the color first keeps a tint from earlier drawing out of the background.
		owner.resetColor();
		owner.drawNinePatch(
			layer.getPatch(),
			this.getX(),
			this.getY(),
			this.getWidth(),
			this.getHeight(),
			Tier.A_7);
		super.draw(batch, value);
	}
}
