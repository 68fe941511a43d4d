/*
 * Plays a fixed sequence of texture frames over an entity, advancing one frame each time
 * frameInterval milliseconds have elapsed, and detaches itself after the last frame. When the
 * entity is on layer 1, it is treated as a Saiyan: attach marks it charging and disables its
 * physics body, and detach undoes both. onInput draws the current frame at the entity's position,
 * flipped to match its facing. releaseResources returns the instance to the shared pool.
 */
package app.ui;

public final class AnimatedEffect extends BaseWidget {

    @Override
    public final void act(float delta) {
        if (GameUtils.hasElapsed(lastFrameTime, frameInterval)) {
            lastFrameTime = System.currentTimeMillis();
            // The index is incremented before the compare. With 10 frames, moving past index 9
            // resets it to 0 and detaches, so index 9 is the last frame drawn.
            if (++frameIndex > frames.length - 1) {
                frameIndex = 0;
                detach();
            }
        }
    }

    @Override
    public final void detach() {
        if (current.layer == 1) {
            Saiyan saiyan = (Saiyan) current;
            saiyan.charging = false;
            saiyan.getPhysicsBody().enabled = true;
        }
        super.detach();
    }

    @Override
    public final BaseWidget attach(Entity entity) {
        if (entity.layer == 1) {
            Saiyan saiyan = (Saiyan) entity;
            saiyan.charging = true;
            saiyan.getPhysicsBody().enabled = false;
        }
        lastFrameTime = System.currentTimeMillis();
        return super.attach(entity);
    }

    @Override
    public final void releaseResources() {
        pool.free(this);
    }

    @Override
    public final void onInput(Canvas drawer) {
        CachedTextureRegion region = CachedTextureRegion.getById(frames[frameIndex]);
        float x = current.getPosition2().x;
        float y = current.getPosition2().y;
        region.setFlipX(current.facingLeft);
        drawer.drawSpriteAligned(region, x, y, 0, Tier.A_5);
        region.resetFlip();
    }

    // fields
    public int frameIndex;
    public long lastFrameTime;
    public int frameInterval = 50;
    // consts
    public static final int[] frames = {
        15637,
        15638,
        15639,
        15640,
        15641,
        15642,
        15643,
        15644,
        15645,
        15646,
    };
    // pool
    public static final ResultPool pool = new ResultPool();
}
