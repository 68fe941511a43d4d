/*
 * Entity with a screen-sized dynamic box body that is moved each frame onto the followed target's
 * position, and that forwards selected or deselected entities to its GameScreen2 user data.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.BodyDef;

public final class PhysicsBodyActor2 extends Entity {
	public PhysicsBodyActor2() {
		super(-1, 6);
	}

	@Override
	public final void createBody(BodyFactory b2dWorld) {
		this.body = BodyFactory.createBox(this.world, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(),
				BodyDef.BodyType.DynamicBody, this, GuildPermissions.ROLE_16, true);
		// With sleeping disabled, the body is never put to rest while setTransform moves it each
		// frame; a gravity scale of zero keeps it from falling.
		this.body.setSleepingAllowed(false);
		this.body.setGravityScale(0);
	}

	@Override
	public final void act(float delta) {
		setTransform(Saiyan.getFollowingTarget().getPosition2(), 0);
	}

	@Override
	public final void onSelected(Object obj) {
		// Objects that are not an Entity are ignored; userData must be a GameScreen2 or the cast
		// throws ClassCastException.
		if (obj instanceof Entity) {
			((GameScreen2) this.userData).addEntity((Entity) obj);
		}
	}

	@Override
	public final void onDeselected(Object obj) {
		if (obj instanceof Entity) {
			((GameScreen2) this.userData).removeEntity((Entity) obj);
		}
	}
}
