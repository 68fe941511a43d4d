/*
 * Checks the world rules the jobs rely on, using bodies and characters placed on GameScreen2's
 * shared Box2D world. Each test puts its ground and characters far from the others and removes
 * them at the end, so the tests leave the world as they found them. Shadow alphas are read through
 * a proxy Batch that records only colours and draws nothing.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the world's jobs rest on: the kinds of map fixtures the ray casts stop at, the shadow's
 * fading with the ground's distance, facing, and the timed holds (the attack pose lock and the
 * auto-attack interval).
 */
public class GameWorldRulesTest {
    /**
     * One screen for all the tests, so they share its world.
     */
    static GameScreen2 screen;

    @BeforeClass
    public static void world() throws Exception {
        StandInFixture.start();
        screen = StandInFixture.onApp(() -> {
            HeadlessGL.install();
            return GameApp.instance.getServices();
        });
    }

    /** A static box of map ground, tagged as the map loader tags it. */
    static Body ground(float x, float y, float w, float h, CollisionType kind) {
        // Sizes and positions are in map pixels. The ray casts below use world units 100 times
        // smaller, so x 5000 is 50.
        return BodyFactory.createBox(screen.getWorld(), x, y, w, h, BodyDef.BodyType.StaticBody, kind, GuildPermissions.ROLE_1, false);
    }

    static Saiyan character(float x, float y) {
        // The id comes from x: x 20 gives 1200 and x 18 gives 1180, so characters at different x
        // get distinct ids.
        return new Saiyan(1000 + (int) (x * 10), "Thử", new Vector2(x, y), 0, 0);
    }

    @Test
    public void rayCastsTellSolidGroundFromOneWayPlatforms() throws Exception {
        StandInFixture.onApp(() -> {
            World world = screen.getWorld();
            // The platform's centre is at y 10 and the floor's at y 5, each 0.2 thick. A ray from
            // 12 to 4 crosses both, while one from 12 to 9.5 crosses only the platform.
            Body platform = ground(5000, 1000, 200, 20, CollisionType.ONE_WAY);
            Body floor = ground(5000, 500, 200, 20, CollisionType.BLOCK);
            // One-element arrays act as holders the callbacks set when a hit of their kind is met.
            boolean[] solid = new boolean[1], oneWay = new boolean[1], any = new boolean[1];
            // A ray from above down through both: the one-way platform does not count as solid.
            world.rayCast(new GroundRayCallback(null, solid), 50f, 12f, 50f, 4f);
            world.rayCast(new OneWayRayCallback(null, oneWay), 50f, 12f, 50f, 4f);
            // This ray stops at 9.5 and meets only the platform, so the callback counts one-way
            // ground.
            world.rayCast(new RayHitCallback6(null, any), 50f, 12f, 50f, 9.5f);
            assertTrue(solid[0]);
            assertTrue(oneWay[0]);
            assertTrue(any[0]);
            // Above the platform only, nothing solid is met.
            solid[0] = false;
            world.rayCast(new GroundRayCallback(null, solid), 50f, 12f, 50f, 9.5f);
            assertFalse(solid[0]);
            world.destroyBody(platform);
            // Both bodies are destroyed so the shared world keeps no test ground.
            world.destroyBody(floor);
            return null;
        });
    }

    @Test
    public void theShadowFadesWithTheGroundsDistance() throws Exception {
        StandInFixture.onApp(() -> {
            // The floor is centred at y 5 and 0.2 thick, so its top is 5.1.
            Body floor = ground(7000, 500, 400, 20, CollisionType.BLOCK);
            Saiyan near = character(70f, 5.1f + 0.9f);
            List<Float> alphas = new ArrayList<>();
            Canvas canvas = new Canvas(recordingBatch(alphas));
            near.drawShadow(canvas);
            // 0.9 above the ground's top (5.1) gives alpha (1.8 - 0.9) / 1.8 = 0.5.
            assertEquals(0.5f, alphas.get(0), 0.02f);
            near.setTransform(70f, 5.1f + 3f, 0f);
            alphas.clear();
            near.drawShadow(canvas);
            // Three units up is past 1.8, and the recorded alpha is 0.
            assertEquals(0f, alphas.get(0), 0.0001f);
            // Over nothing at all the shadow is not drawn.
            near.setTransform(-500f, 5f, 0f);
            alphas.clear();
            near.drawShadow(canvas);
            assertTrue(alphas.isEmpty());
            near.dispose();
            screen.getWorld().destroyBody(floor);
            return null;
        });
    }

    @Test
    public void charactersFaceWhatTheyTurnToAndKeepFacingOnATie() throws Exception {
        StandInFixture.onApp(() -> {
            // b stands 2 units to a's left.
            Saiyan a = character(20f, 40f), b = character(18f, 40f);
            a.faceTarget(b);
            assertTrue(a.facingLeft);
            b.faceTarget(a);
            assertFalse(b.facingLeft);
            // The looked-at point shares a's x, a tie, so the facing stays left.
            a.updateFacing(new Vector2(a.getPosition2().x, 0f));
            assertTrue(a.facingLeft);
            a.faceTarget(null);
            assertTrue(a.facingLeft);
            a.dispose();
            b.dispose();
            return null;
        });
    }

    @Test
    public void anAttackHoldsThePoseBrieflyAndAutoAttackWaitsItsInterval() throws Exception {
        StandInFixture.onApp(() -> {
            Saiyan fighter = character(30f, 40f);
            fighter.setMode(EffectType.MOVE);
            assertFalse(fighter.actionLock.isLocked());
            fighter.setMode(EffectType.DANH_THUONG_1);
            assertTrue(fighter.actionLock.isLocked());
            // Moving the change time back by more than LOCK_MILLIS stands in for the lock's time
            // passing, without waiting.
            fighter.changeTimeMillis -= ActionLock.LOCK_MILLIS + 1;
            assertFalse(fighter.actionLock.isLocked());

            ActionHandler targeting = fighter.targetSelector;
            assertNull(targeting.target);
            // With no target, perform() still switches auto-attack on.
            targeting.perform();
            assertTrue(targeting.auto);
            // An attack stamped now means the interval has not yet passed.
            targeting.lastAttack = System.currentTimeMillis();
            assertFalse(GameUtils.hasElapsed(targeting.lastAttack, ActionHandler.ATTACK_INTERVAL));
            targeting.trigger();
            assertFalse(targeting.auto);
            fighter.dispose();
            return null;
        });
    }

    /** A batch that records the alpha of each colour set on it, and draws nothing. */
    static Batch recordingBatch(List<Float> alphas) {
        Color color = new Color(Color.WHITE);
        return (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[]{Batch.class}, (proxy, method, args) -> {
            // Only the four-float setColor is recorded, and the colour kept for getColor follows
            // it.
            if (method.getName().equals("setColor") && args.length == 4) {
                color.set((Float) args[0], (Float) args[1], (Float) args[2], (Float) args[3]);
                alphas.add((Float) args[3]);
            }
            if (method.getName().equals("getColor"))
                return color;
            // Defaults are returned for primitive results because a proxy handler that returns
            // null for a primitive return type throws NullPointerException.
            if (method.getReturnType() == boolean.class)
                return false;
            if (method.getReturnType() == float.class)
                return 0f;
            if (method.getReturnType() == int.class)
                return 0;
            return null;
        });
    }
}
