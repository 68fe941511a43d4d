/*
 * Keeps a scene node on top of an entity and draws that entity's current animation frame. Each act
 * call copies the entity's position and acquires a clip from the shared registry using the
 * entity's mode and touchDirection. When the chosen clip changes, act resets the old clip, then
 * advances the new one. onInput draws the clip's frame, or emptyEntity if no clip is active. The
 * frame is flipped by facing, rotated by the physics body's angle and anchored to an edge, corner
 * or centre of the entity's bounds.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

public abstract class AlignedBodyActor extends SceneNode {

    public CachedTextureRegion emptyEntity;
    public AnimationClip world;
    public AnimationClip previousWorld;
    public Tier alignment;
    /**
     * Both start at A_5: onInput moves the anchor by defaultAlignment and passes alignment to the
     * draw call.
     */
    public Tier defaultAlignment = alignment = Tier.A_5;
    public Color tint = Color.WHITE;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public Vector2 offset2 = new Vector2();
    public ItemRegistry timer = new ItemRegistry();
    /** The same registry, as the animated characters name it. */
    public final ItemRegistry animator = timer;

    /** The entity whose animation this draws (the node's userData). */
    public final Object target;

    public AlignedBodyActor(Entity entity) {
        super(entity);
        target = entity;
        setup();
        setItems(new Array<>());
    }

    /**
     * Gives -1 while no clip is active, otherwise the active clip's frame index.
     */
    public final int getBodyId() {
        return world == null ? -1 : world.getFrameIndex();
    }

    public final CachedTextureRegion getBodyEntity() {
        // world stays null until act acquires a clip, so this falls back to emptyEntity before
        // that.
        return world != null ? (CachedTextureRegion) world.getFrameAndFire() : emptyEntity;
    }

    @Override
    public void act(float delta) {
        getPosition2().set(((Entity) target).getPosition2());

        // With an empty registry, only the position is synced and world keeps its current value.
        if (timer.size() == 0) {
            return;
        }

        previousWorld = world;
        world = timer.acquire(((Entity) target).getMode(), ((Entity) target).touchDirection);

        // Resetting the clip being left makes it start from its initial state when it is picked
        // again.
        if (world != previousWorld && previousWorld != null) {
            previousWorld.resetState();
        }

        // acquire can yield null, in which case nothing advances and getBodyEntity falls back to
        // emptyEntity.
        if (world != null) {
            world.markCompleted();
            world.advanceTime(delta);
        }
    }

    public void setup() {
    }

    public final AlignedBodyActor setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        return this;
    }

    public void setItems(Array entities) {
    }

    @Override
    public void onInput(Canvas canvas) {
        CachedTextureRegion entity = getBodyEntity();

        if (entity == null) {
            return;
        }

        entity.setFlipX(((Entity) target).facingLeft);

        Body body;
        // Entities without a body draw unrotated.
        float rotation = (target instanceof Entity e && (body = e.getBody()) != null) ? body.getAngle() : 0f;
        float targetX = ((Entity) target).getPosition2().x;
        float targetY = ((Entity) target).getPosition2().y;
        Rectangle bnds = ((Entity) target).bounds;
        float width = entity.getWidth() * scaleX;
        float height = entity.getHeight() * scaleY;

        // Move the anchor point to the chosen edge or corner of the target's bounds.
        switch (defaultAlignment) {
            // With 2x4 bounds and the entity at (10,5), A_1 moves the anchor to (9,7).
            case A_1:
                targetX -= bnds.width / 2;
                targetY += bnds.height / 2;
                break;
            case A_2:
                targetY += bnds.height / 2;
                break;
            case A_3:
                targetX += bnds.width / 2;
                targetY += bnds.height / 2;
                break;
            case A_4:
                targetX -= bnds.width / 2;
                break;
            case A_5:
                break;
            case A_6:
                targetX += bnds.width / 2;
                break;
            case A_7:
                targetX -= bnds.width / 2;
                targetY -= bnds.height / 2;
                break;
            case A_8:
                targetY -= bnds.height / 2;
                break;
            case A_9:
                targetX += bnds.width / 2;
                targetY -= bnds.height / 2;
                break;
        }

        canvas.setColor2(tint);
        // The x offset is mirrored when facing left: position.x + offset2.x of 3 becomes -3 before
        // targetX is added.
        canvas.drawSpriteRelative(entity,
                (position.x + offset2.x) * (((Entity) target).facingLeft ? -1 : 1) + targetX, targetY + position.y + offset2.y, width,
                height, rotation, alignment);
        // The flip and tint are undone after drawing, so the next draw begins unflipped and
        // untinted.
        entity.resetFlip();
        canvas.resetColor();
    }
}
