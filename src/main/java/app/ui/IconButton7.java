/*
 * Each frame draws the fixed label from "mainimg/46" first and then the inherited drawing, so
 * whatever the parent draws lands on top of it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class IconButton7 extends LabelRenderer {
	public CostumeShopPage icon;

	public IconButton7(CostumeShopPage icon, Canvas screen) {
		super(screen);
		this.icon = icon;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		drawLabel("mainimg/46", 12);
		super.draw(batch, parentAlpha);
	}
}//end class
