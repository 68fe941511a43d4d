/*
 * Button labelled with the current map name, drawn over a three-image skin and tinted with the
 * shared color while pressed. Clicks go to MenuClickListener4.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class IconButton4 extends BaseButton {
    public ButtonSkin imageSet = new ButtonSkin("mainimg/19", "mainimg/20", "mainimg/21", false);
	public BitmapFont font;
	
	public IconButton4(Canvas parent) {
		super(parent);
		this.font = FontManager.sairaBoldShadow;
		addListener(new MenuClickListener4(this));
	}

	@Override
	public final void draw(Batch batch, float parentAlpha){
		// The map's name is the button label, so nothing is drawn without it.
		if (GameApp.instance.getServices().getMapName() == null) {
			return;
		}
		if (isPressed()) {
			screen.setColor2(SharedState.INSTANCE.color);
		}
		screen.drawSplitRegion(this.imageSet, getX(), getY(), getWidth(), getHeight(), Tier.A_7);
		if (isPressed()) {
			// The tint is set back to white so that later draws on the same screen are not tinted.
			screen.setColor2(Color.WHITE);
		}
		// The label is centered horizontally and placed at five ninths of the height.
		screen.drawTextColored(this.font, GameApp.instance.getServices().getMapName(), getX() + (getWidth()/2), (getY() + ((5* getHeight()) /9)), Tier.A_5, 23, Color.WHITE);
		screen.beginBatch();
	}
}
