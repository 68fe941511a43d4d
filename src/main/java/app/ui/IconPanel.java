/*
 * Panel that paints a nine-patch background, loaded once from the uniform cache, across its full
 * bounds.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class IconPanel extends GameView {
	public GroupScreen host;
	public NinePatchCache icon;

	public IconPanel(final GroupScreen host, final Canvas sm) {
		super(sm);
		this.host = host;

		this.icon = NinePatchCache.getUniform("mainimg/46", 10 * 2);
	}

	@Override
	public final void draw(final Batch g, final float a) {
		// The background is drawn before super.draw, so child actors render on top of it.
		owner.drawNinePatch(this.icon.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.PANEL);
		super.draw(g, a);
	}
}
