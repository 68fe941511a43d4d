/*
 * Pool whose new objects, made when no freed one is free, are PooledEffect2 instances.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EntityPool2 extends Pool {
  @Override
  public final Object newObject() {
    return new PooledEffect2();
  }
}
