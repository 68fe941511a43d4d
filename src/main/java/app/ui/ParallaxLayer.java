/*
 * Shifts a set of image layers against the camera by one parallax factor per axis; drawLayer moves
 * and clamps each item, and disposeItems resets them and nulls the list, so it must be called
 * last.
 */
package app.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.Array;

public final class ParallaxLayer
{
  public Array<ClampedImageLayer> items;
  public float moveX;
  public float moveY;
  public float t1;
  public float t2;

  public ParallaxLayer(float moveX, float moveY)
  {
    this.items = new Array<>();

    this.moveX = moveX;
    this.moveY = moveY;
  }

  public final void addItem(ClampedImageLayer layer)
  {
    this.items.add(layer);
  }

  public final void drawLayer(Camera camera)
  {
    float offsetX = 0.0F;
    float offsetY = 0.0F;

    if (moveX != 1.0F)
    {
      // A factor of 1 skips the offset; e.g. camera x 10, t1 0, moveX 0.5 and 100 pixels per unit
      // give (10 - 0) * 0.5 * 100 = 500.
      offsetX = (camera.position.x - t1 / GameApp.pixelsPerUnit) * (1.0F - moveX) * GameApp.pixelsPerUnit;
    }

    if (moveY != 1.0F)
    {
      offsetY = (camera.position.y - t2 / GameApp.pixelsPerUnit) * (1.0F - moveY) * GameApp.pixelsPerUnit;
    }

    for (ClampedImageLayer layer : items)
    {
      layer.moveBy(offsetX, offsetY);
      layer.clampX();
    }
  }

  public final void disposeItems()
  {
    for (ClampedImageLayer layer : items)
    {
      layer.reset();
    }

    items.clear();
    items = null;
  }
}
