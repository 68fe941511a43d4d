package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

/**
 * A character's motor, reached through Saiyan.getPhysicsBody(). The local player's motor turns
 * the movement keys and the joystick (DirectionInput) into body velocity: walking, jumping from the
 * ground, flying while gravity is off, dropping through a one-way platform with "down". Any
 * character can also be sent walking to a point (setPosition), which is how remote players follow
 * the positions the server reports and how the player walks to a tapped target. The ray casts
 * that probe the map below the feet are the callbacks that take a PhysicsWorld.
 */
public final class PhysicsWorld extends SceneNode {
    public static final float WALK_SPEED = 4f, JUMP_SPEED = 9f, FLY_SPEED = 4f;
    /** How often, in milliseconds, the local player's moves go to the server. */
    public static final int SEND_INTERVAL = 200;

    public final Saiyan player;
    /** False while a skill or an animation holds the character in place. */
    public boolean enabled = true;
    public boolean paused;
    /** The point the character walks to; x of -1 means none. */
    public final Vector2 target = new Vector2(-1f, -1f);
    public boolean run;
    public final Vector2 move = new Vector2();
    public long lastSent;
    public final Vector2 lastSentVelocity = new Vector2();
    /** True while the character passes through a one-way platform. */
    public boolean passing;

    public PhysicsWorld(Saiyan player) {
        super(player);
        this.player = player;
    }

    /** Sends the character walking to the point; (-1, -1) stops it. run lifts it to the ground there. */
    public void setPosition(Vector2 point, boolean run) {
        setPosition(point.x, point.y, run);
    }

    public void setPosition(float x, float y, boolean run) {
        target.set(x, y);
        this.run = run;
        if (run && x != -1f)
            snapToGround(target);
    }

    public boolean hasTarget() {
        return target.x != -1f || target.y != -1f;
    }

    /** Moves point up or down onto the solid ground under it (one-way platforms are skipped). */
    public void snapToGround(Vector2 point) {
        world().rayCast(new RayHitCallback2(this, point), point.x, point.y + 0.5f, point.x, point.y - 20f);
    }

    /** Whether the feet stand on the map: any map fixture within 0.1 below them. */
    public boolean isOnGround() {
        boolean[] hit = new boolean[1];
        Vector2 p = player.getPosition2();
        float feet = p.y - player.getBounds().height / 2f;
        world().rayCast(new RayHitCallback6(this, hit), p.x, feet + 0.05f, p.x, feet - 0.1f);
        return hit[0];
    }

    public boolean isGrounded() {
        return isOnGround();
    }

    /** Whether the fixture under the feet is a one-way platform. */
    public boolean isOnOneWay() {
        boolean[] hit = new boolean[1];
        Vector2 p = player.getPosition2();
        float feet = p.y - player.getBounds().height / 2f;
        world().rayCast(new OneWayRayCallback(this, hit), p.x, feet + 0.05f, p.x, feet - 0.1f);
        return hit[0];
    }

    /** Whether a one-way platform lies within reach above the head. */
    public boolean isUnderOneWay() {
        boolean[] hit = new boolean[1];
        Vector2 p = player.getPosition2();
        world().rayCast(new OneWayRayCastCallback(this, hit), p.x, p.y, p.x, p.y + player.getBounds().height);
        return hit[0];
    }

    /** Whether a wall stands within reach on the side the character faces. */
    public boolean isBlockedAhead() {
        boolean[] hit = new boolean[1];
        Vector2 p = player.getPosition2();
        float reach = player.getBounds().width / 2f + 0.1f;
        world().rayCast(new GroundRayCallback(this, hit), p.x, p.y, p.x + (player.facingLeft ? -reach : reach), p.y);
        return hit[0];
    }

    public World world() {
        return player.world;
    }

    @Override
    public void act(float delta) {
        Body body = player.getBody();
        if (body == null || player.isDead())
            return;
        boolean local = player == Saiyan.getInstance();
        move.setZero();
        if (local && enabled && !paused) {
            DirectionInput input = DirectionInput.getInstance();
            move.set(input.direction);
            // The joystick counts once it is pushed past a fifth of its range.
            if (Math.abs(input.stick.x) > 0.2f)
                move.x = Math.signum(input.stick.x);
            if (Math.abs(input.stick.y) > 0.2f)
                move.y = Math.signum(input.stick.y);
            if (!move.isZero())
                target.set(-1f, -1f);
        }
        if (move.isZero() && hasTarget() && enabled && !paused) {
            float dx = target.x - player.getPosition2().x;
            float dy = target.y - player.getPosition2().y;
            if (Math.abs(dx) > 0.1f)
                move.x = Math.signum(dx);
            if (player.gravityOff && Math.abs(dy) > 0.1f)
                move.y = Math.signum(dy);
            if (move.isZero())
                target.set(-1f, -1f);
        }
        Vector2 v = body.getLinearVelocity();
        float vx = move.x * WALK_SPEED, vy = v.y;
        if (player.gravityOff)
            vy = move.y * FLY_SPEED;
        else if (move.y > 0 && isOnGround() && v.y <= 0.01f)
            vy = JUMP_SPEED;
        if (move.x != 0) {
            player.facingLeft = move.x < 0;
            if (isBlockedAhead())
                vx = 0;
        }
        // One-way platforms: pass upward through them, and drop through with "down".
        boolean pass = (vy > 0 && isUnderOneWay()) || (move.y < 0 && !player.gravityOff && isOnOneWay());
        if (pass != passing) {
            passing = pass;
            player.setSensor(pass);
        }
        body.setLinearVelocity(vx, vy);
        player.setGrounded(!player.gravityOff && isOnGround());
        if (local)
            sendMove(vx, vy);
    }

    /** Sends the local player's move when it changes, and at most every SEND_INTERVAL ms while moving. */
    public void sendMove(float vx, float vy) {
        boolean moving = vx != 0 || Math.abs(vy) > 0.01f;
        boolean changed = lastSentVelocity.x != vx || (moving != (lastSentVelocity.len2() > 0));
        if ((moving && GameUtils.hasElapsed(lastSent, SEND_INTERVAL)) || changed) {
            lastSent = System.currentTimeMillis();
            lastSentVelocity.set(vx, moving ? vy : 0);
            GameSender.getInstance().sendPosition(vx, vy, player.facingLeft, player.gravityOff);
        }
    }
}
