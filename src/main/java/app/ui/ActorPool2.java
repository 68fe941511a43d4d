/*
 * Pool that builds each new PooledParticle with the camera of the current screen, cast to
 * MessageScreen.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ActorPool2 extends Pool
{

	@Override
	public final Object newObject()
	{
		return new PooledParticle(((MessageScreen) GameApp.instance.getScreen()).getCamera(),(byte) 0);
	}
}
