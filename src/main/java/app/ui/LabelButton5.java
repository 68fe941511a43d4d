/*
 * Button on an invite panel that draws its text centred at size 26, paints a uniform nine-patch
 * only while disabled, and passes clicks to a PanelSwitchListener built with the group, renderer
 * and table.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class LabelButton5 extends BaseButton {

	public InvitePanel screen3;
	public String text;
	public NinePatchCache image;
	public BitmapFont font;

	public LabelButton5(InvitePanel cs, String s, LabelRenderer cl, Group balladApp, Table tal) {
		super(cs.screen);
		screen3 = cs;
		text = s;
		image = NinePatchCache.getUniform("mainimg/50", 20);
		font = FontManager.sairaBold;
		addListener(new PanelSwitchListener(this, balladApp, cl, tal));
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// the background patch is only drawn while the button is disabled
		if (isDisabled()) {
			screen.drawNinePatch(image.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.BOTTOM_LEFT);
		}
		// The anchor is the button's midpoint, so the label stays centred when its bounds change.
		screen.drawTextColored(font, text, getX() + getWidth() / 2, getY() + getHeight() / 2, Tier.CENTER, 26,
				SharedState.INSTANCE.styleConstants);
	}

	/**
	 * Takes effect on the next draw call, which reads this field.
	 */
	public final void setText(String text) {
		this.text = text;
	}
}
