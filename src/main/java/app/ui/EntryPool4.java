/*
 * Pool whose newObject builds a fresh GameplayScreen whenever the pool has none free to hand out.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EntryPool4 extends Pool {
  @Override
  public final Object newObject() {
    return new GameplayScreen();
  }
}
