/*
 * Pool that makes a new Bird whenever no free object remains.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class MailItemPool
  extends Pool
{
  public MailItemPool() {}
  
  @Override
  public final Object newObject()
  {
    return new Bird();
  }
}
