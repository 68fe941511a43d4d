/*
 * Creates Box2D bodies with one fixture each, dividing pixel positions and sizes by
 * GameApp.pixelsPerUnit to get world units. Both create methods follow the same order: fill a body
 * definition, create the body in the given world, attach a fixture built from a temporary shape,
 * dispose that shape, then set the sensor flag, the optional collision filter and the user data.
 * The create methods are static, so callers do not need the shared instance from getInstance.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public final class BodyFactory {
	public static BodyFactory instance;
	public static Body createBox(final World world, final float xCenter, final float yCenter, final float w, final float h, final BodyDef.BodyType bodyType, final Object userData, final CollisionFilter filter, final boolean sensor) {
		final BodyDef bodyDef = new BodyDef();
		final Vector2 position = bodyDef.position;
		// With 100 pixels per unit, a center at 250 pixels becomes 2.5 world units.
		position.set(xCenter / GameApp.pixelsPerUnit, yCenter / GameApp.pixelsPerUnit);
		bodyDef.type = bodyType;
		// Bullet bodies use continuous collision detection, so fast movers do not pass through
		// thin fixtures between steps.
		bodyDef.bullet = true;
		final Body box = world.createBody(bodyDef);
		final PolygonShape poly = new PolygonShape();
		// setAsBox takes half extents, so the size is halved before conversion: a 64 by 32 pixel
		// box at 32 pixels per unit gets half sizes of 1 and 0.5.
		poly.setAsBox(w / 2.0f / GameApp.pixelsPerUnit, h / 2.0f / GameApp.pixelsPerUnit);
		final FixtureDef fd = new FixtureDef();
		fd.shape = poly;
		fd.friction = 0.0f;
		final Fixture f = box.createFixture(fd);
		// The shape can be disposed once the fixture exists, because the fixture keeps its own
		// copy of the shape data.
		poly.dispose();
		f.setSensor(sensor);
		// A null filter leaves the fixture's default collision filter in place.
		if (filter != null) {
			f.setFilterData(filter);
		}
		f.setUserData(userData);
		return box;
	}

	public static BodyFactory getInstance() {
		if (BodyFactory.instance == null) {
			BodyFactory.instance = new BodyFactory();
		}
		return BodyFactory.instance;
	}

	public static Body createCircle(final World world, final float xCenter, final float yCenter, final float radius, final BodyDef.BodyType bodyType, final Object userData, final CollisionFilter filter, final boolean sensor) {
		final BodyDef ballBodyDef = new BodyDef();
		final Vector2 position = ballBodyDef.position;
		position.set(xCenter / GameApp.pixelsPerUnit, yCenter / GameApp.pixelsPerUnit);
		ballBodyDef.type = bodyType;
		ballBodyDef.bullet = true;
		final Body ball = world.createBody(ballBodyDef);
		final CircleShape ballCircle = new CircleShape();
		// Unlike createBox, friction is not set here, so the circle keeps the FixtureDef default
		// friction.
		ballCircle.setRadius(radius / GameApp.pixelsPerUnit);
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = ballCircle;
		final Fixture fgc = ball.createFixture(fixtureDef);
		ballCircle.dispose();
		fgc.setSensor(sensor);
		if (filter != null) {
			fgc.setFilterData(filter);
		}
		fgc.setUserData(userData);
		return ball;
	}
}
