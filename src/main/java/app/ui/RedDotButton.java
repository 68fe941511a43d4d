package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.TimeUtils;

public final class RedDotButton extends BaseButton {
	public RewardItem owner;
	public ItemRegistry4 listener;
	public CachedTextureRegion dotTexture;

	public RedDotButton(Canvas screen) {
		super(screen);
		dotTexture = CachedTextureRegion.getByName("mainimg/red_dot");
		setSize(24f, 24f);

		addListener(new ImageClickListener(this));
	}//end func

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// bind must run before the first draw, because draw reads owner.state.
		if (isPressed())
			screen.setColor(SharedState.INSTANCE.pressedColor);

		// blinks while the owner's state is the map the player is on, otherwise always drawn
		if (owner.state != GameApp.instance.getServices().getMapId()
				|| TimeUtils.millis() / 100 % 2 == 0)
			screen.drawSprite(dotTexture, getX(), getY(), getWidth(), getHeight(), 0f, Tier.A_7);

		// Clears the pressed tint so later drawing is not tinted.
		screen.resetColor();
	}

	public final void bind(ItemRegistry4 listener, RewardItem owner) {
		this.listener = listener;
		this.owner = owner;
	}
}//end class
