/*
 * Pool that builds a fresh ClaimDialog on the owning list's screen whenever none is free.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EntityPool4 extends Pool{

	public ScrollableRowList world;

	public EntityPool4(ScrollableRowList world){
		super();
		this.world = world;
	}
	
	@Override
	public final Object newObject() {
		return new ClaimDialog(world.screen);
	}
	
}
