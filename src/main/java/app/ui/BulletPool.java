/*
 * Pool that creates EnhancePanel instances on demand, each one built with the instance check from
 * the game services.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class BulletPool
    extends Pool<EnhancePanel>
{

  @Override
  public final EnhancePanel newObject()
  {
    return new EnhancePanel(GameApp.instance.getServices().getInstanceCheck());
  }
}
