/*
 * Draws a pressable button tile whose nine-patch background changes while pressed. When a Saiyan
 * with a timer is set, it also draws an avatar frame, the item's icon, its name and a level line.
 * With no item or no timer, each draw forwards the frame delta to the owning PlayerListScreen's
 * onScroll and draws no content. Clicks go to a SlotClickListener4 attached in the constructor.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class AvatarFrameWidget extends BaseButton {

	public NinePatchCache iconBottom;

	public NinePatchCache iconTop;

	static {
		new Color(0.3372549f, 0.15294118f, 0.019607844f, 1);
		new Color(0.9411765f, 1, 0.25490198f, 1);
		new Color(0.13333334f, 0.49411765f, 0.007843138f, 1);
	}

	public CachedTextureRegion atlas;
	public Saiyan frameItem;
	public PlayerListScreen game;

	public AvatarFrameWidget(PlayerListScreen game, Canvas screen) {
		super(screen);
		this.game = game;
		// Both backgrounds are loaded once here with uniform 12-unit borders, so draw only picks
		// between them.
		iconTop = NinePatchCache.getUniform("mainimg/53", 12);
		iconBottom = NinePatchCache.getUniform("mainimg/55", 12);
		atlas = CachedTextureRegion.getByName("ui/ingame/frame_avatar");
		addListener(new SlotClickListener4(this));
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		if (isPressed()) {
			screen.drawNinePatch(iconBottom.getPatch(), getX(), getY(), getWidth(), getHeight(),Tier.A_7);
		} else {
			screen.drawNinePatch(iconTop.getPatch(), getX(), getY(), getWidth(), getHeight(),Tier.A_7);
		}
		if (frameItem == null || frameItem.timer == null) {
			game.onScroll(Gdx.graphics.getDeltaTime());
		} else {
			// The frame and icon share the origin (x+64, y+50), so the 68-unit icon sits inside
			// the 74-unit frame.
			screen.drawSprite(atlas, getX() + 64.0F, getY() + 50.0F, 74.0F, 74.0F, 0.0F, Tier.A_5);
			screen.drawSprite(CachedTextureRegion.getByName(frameItem.timer.slotRegistry.label),
					getX() + 64.0F, getY() + 50.0F, 68.0F, 68.0F, 0.0F, Tier.A_5);
			BitmapFont font = FontManager.sairaBoldShadow;
			screen.drawTextColored(font, frameItem.timer.name, getX() + 120.0F, getY() + 62.0F,
					Tier.A_7, 26.0F, Color.WHITE);
			// The level line sits 38 units below the name, at x+120, and shows timer.soundVolume
			// in the shared text color.
			screen.drawTextColored(FontManager.sairaBoldShadow, "Cấp độ: " + frameItem.timer.soundVolume, getX() + 120.0F, getY() + 24.0F,
					Tier.A_7, 26.0F, SharedState.INSTANCE.textColor);
		}
	}

	/**
	 * Passing null, or an item without a timer, makes draw fall back to the onScroll call.
	 */
	public final void setFrameItem(Saiyan frameItem) {
		this.frameItem = frameItem;
	}
}
