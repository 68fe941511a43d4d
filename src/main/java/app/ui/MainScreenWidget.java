/*
 * View that draws a title image over its whole bounds, then an icon above it, then the base view's
 * own drawing.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class MainScreenWidget
		extends GameView {
	public DisconnectPanel game;
	public CachedTextureRegion titleImage;
	public CachedTextureRegion iconImage;

	public MainScreenWidget(DisconnectPanel game,
			Canvas canvas) {
		super(canvas);
		this.game = game;
		// Both images are looked up by name once here and reused on every frame.
		titleImage = CachedTextureRegion.getByName("mainimg/158");
		iconImage = CachedTextureRegion.getByName("mainimg/159");
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// The title is stretched to the widget's width and height, anchored at its bottom-left
		// corner.
		owner.drawSprite(titleImage,
				getX(), getY(),
				getWidth(), getHeight(),
				0.0f, Tier.BOTTOM_LEFT);

		// The icon is centred horizontally and placed 139 units above the widget's bottom edge.
		owner.drawSpriteAt(iconImage,
				getX() + getWidth() / 2.0f,
				getY() + 139.0f,
				0.0f, Tier.CENTER);

		// Base drawing runs last, so what it paints lands on top of both images.
		super.draw(batch, parentAlpha);
	}
}
