/*
 * Positions a scrolling image layer. clampX advances it horizontally by settings.alpha per call
 * and wraps it to the far side of the viewport, moveBy shifts it by an offset, and
 * getTextureRegion loads its image lazily from a BackgroundCache keyed by settings.label.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapImageLayer;
import com.badlogic.gdx.math.Rectangle;

public final class ClampedImageLayer extends TiledMapImageLayer 
{
	public SpriteSpec              settings;
	public BackgroundCache         regionCache;
	public Rectangle               bounds = new Rectangle();

	public ClampedImageLayer(SpriteSpec layer)
	{
		// The spec's scale and speed become the starting x and y, and hidden layers in moveBy are
		// placed against these same values.
		super(null, layer.scale, layer.speed);
		this.settings = layer;
	}

	// wraps the layer around the viewport once it has scrolled fully off one side
	public final void clampX()
	{
		if (settings.visible)
		{
			float x = getX() + settings.alpha;
			// Example: with alpha -2 and columns 300, x of -301 has passed the left edge, so the
			// layer reappears beyond worldWidth plus a random stagger.
			if ((settings.alpha < 0) && (x < -settings.columns))
			{
				x = GameApp.instance.getServices().getViewport().worldWidth + GameUtils.randomInt(0, 100);
			}
			else if ((settings.alpha >= 0) && (x > GameApp.instance.getServices().getViewport().worldWidth))
			{
				x = -settings.columns - GameUtils.randomInt(0, 100);
			}
			setX(x);
		}
	}

	public final Rectangle computeBounds()
	{
		// Pixel position and the columns-by-rows size become world units, and the same Rectangle
		// is refilled on each call.
		bounds.set(getX() / GameApp.pixelsPerUnit, getY() / GameApp.pixelsPerUnit, settings.columns / GameApp.pixelsPerUnit, settings.rows / GameApp.pixelsPerUnit);
		return bounds;
	}

	@Override
	public final TextureRegion getTextureRegion()
	{
		if (regionCache == null)
		{
			this.regionCache = BackgroundCache.getOrCreate(settings.label);
		}
		return regionCache.loadRegion();
	}

	public final void reset()
	{
		settings = null;
		bounds = null;
		regionCache = null;
	}

	public final void moveBy(float dx, float dy)
	{
		if (settings.visible)
		{
			setX(getX() - dx);
			setY(getY() - dy);
		}
		else
		{
			setX(settings.scale - dx);
			setY(settings.speed - dy);
			// A locked layer whose top falls below the top of the world bounds is raised so the
			// two tops meet.
			if ((settings.locked == true) && (getTextureRegion() != null))
			{
				Rectangle view = GameApp.instance.getServices().getWorldBounds();
				if (((view.y + view.height) * GameApp.pixelsPerUnit) > (getY() + getTextureRegion().getRegionHeight()))
				{
					setY(((view.y + view.height) * GameApp.pixelsPerUnit) - getTextureRegion().getRegionHeight());
				}
			}
		}
	}
}
