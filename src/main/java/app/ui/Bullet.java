/*
 * Builds a physics entity from an item type and a start position, lets it fall freely with
 * decorating actors attached, and queues its own removal once a level-based time has elapsed or a
 * pulse reaches it. onParentChanged must run before createBody, because createBody reads the item
 * definition and position that it stores.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;

public final class Bullet extends Entity {
    public ItemDef body;
    public Vector2 position24;
    public boolean sleeping;
    public int level;

    public long spawnTime;

    public Bullet(final int id, final int typeId, final Vector2 position24, int level) {
        super(id, 11, new ObjectValues(typeId, position24));
        this.level = level;
        spawnTime = System.currentTimeMillis();
    }

    @Override
    public final void createBody(final BodyFactory bodyFactory) {
        // The item definition's weight is passed as the circle's size argument, and body stays
        // null until onParentChanged has run.
        super.body = BodyFactory.createCircle(
                world, 0, 0, body.weight, BodyDef.BodyType.DynamicBody, this, GuildPermissions.ROLE_32, false);
        // Without this, Box2D may put the body to sleep and stop simulating it.
        super.body.setSleepingAllowed(false);
        setTransform(position24, 0);
    }

    @Override
    public final void act(float delta) {
        // keep only the vertical movement
        super.getBody().setLinearVelocity(0, super.getBody().getLinearVelocity().y);
        // Checked every frame, and the removal task is posted to the render thread instead of
        // running inside act.
        if (GameUtils.hasElapsed(spawnTime, level)) {
            Gdx.app.postRunnable(new AsyncTaskRunner(this));
        }
        super.act(delta);
    }

    @Override
    public final void onParentChanged(final ObjectValues objectValues) {
        body = ItemDef.get((Integer) objectValues.get(0));
        addChildren(new ChasingActor(this));
        addChildren(new MovingActor(this));
        addChildren(new FadeActor(this).setScale(0.5f, 0.5f));
        StackedItem stack = new StackedItem(this, Vector2.Zero, 1, 1, 30);
        stack.addWithGap(actor = (BlinkingActor2) new BlinkingActor2(this).setVisible(false), 10);
        addChildren(stack);
        position24 = (Vector2) objectValues.get(1);
    }

    /** A pulse that reaches the bullet destroys it. */
    public final void apply(PulseEffect2 pulse) {
        Gdx.app.postRunnable(new AsyncTaskRunner(this));
    }

    public final ItemDef getItemType() {
        return body;
    }
}
