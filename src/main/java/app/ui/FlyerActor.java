/*
 * Draws a panel with a uniform nine-patch background filling the actor's bounds. If the guild
 * panel has an emblem, it is drawn as a faint, five-times-enlarged watermark centred in the panel,
 * and then child actors are drawn on top.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class FlyerActor extends GameView {

	public NinePatchCache factory = NinePatchCache.getUniform("mainimg/119", 15);
	public GuildInfoPanel region;

	public FlyerActor(final GuildInfoPanel region, final Canvas owner) {
		super(owner);
		this.region = region;
	}

	@Override
	public final void draw(final Batch batch, final float parentAlpha) {
		owner.resetColor();
		owner.drawNinePatch(factory.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
		if (region.guildEmblem != null) {
			// At 10% alpha the enlarged emblem stays a faint background; resetting the colour
			// afterwards keeps later draws opaque.
			owner.setColorRgba(1.0F, 1.0F, 1.0F, 0.1F);
			owner.drawSprite(region.guildEmblem, getX() + getWidth() / 2, getY() + getHeight() / 2,
					region.guildEmblem.getWidth() * 5, region.guildEmblem.getHeight() * 5, 0, Tier.A_5);
			owner.resetColor();
		}
		super.draw(batch, parentAlpha);
	}

}
