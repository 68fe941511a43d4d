/*
 * Scene node that trails the Saiyan held as user data and draws an animated image taken from an
 * item's image cache. Each act moves it: from far away it catches up to the owner, otherwise it
 * drifts slowly around a random nearby anchor. drawFrame then draws the current frame at the
 * copied position, facing the direction of travel.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

public final class FollowerActor extends SceneNode {
    public ImageCache target;
    public final Vector2 position21;
    public final Vector2 anchor;
    public boolean facingLeft;
    public long lastSwitchTime;
    public int frameIndex;

    public FollowerActor(Saiyan sl) {
        super(sl);
        position21 = new Vector2();
        anchor = new Vector2();
    }

    @Override
    public final void onInput(Canvas c2) {
    }

    /** The record's follower item id. */
    public final void onCollision(int itemId) {
        loadTarget(itemId);
    }

    public final void loadTarget(int itemId) {
        target = ImageCache.lookup(itemId);
        // Restarting at 0 keeps an index from a longer previous animation inside the new slot
        // array.
        frameIndex = 0;
    }

    public final void drawFrame(Canvas c2) {
        // Nothing is drawn without a target or while the owner is flying.
        if (target != null && !((Saiyan) userData).flying) {
            CachedTextureRegion eff = CachedTextureRegion.getById(target.slots[frameIndex]);
            eff.setFlipX(facingLeft);
            c2.drawSpriteAligned(eff, position21.x, position21.y, 0f, Tier.CENTER);
            // Resetting the flip keeps it from carrying into other draws of the same region.
            eff.resetFlip();
        }
    }

    @Override
    public final void act(float delta) {
        if (target == null) {
            getPosition2().set(Vector2.Zero);
            return;
        }
        boolean newDir;
        // dst2 is squared distance, so 4.2 means about 2.05 units.
        if (getPosition2().dst2(((Saiyan) userData).getPosition2()) >= 4.2f) {
            // The aim is the owner's position plus a 2-unit step toward the follower, e.g. owner
            // (0,0) and follower (4,0) give (2,0).
            Vector2 p1 = new Vector2(((Saiyan) userData).getPosition2()).add(new Vector2(getPosition2()).sub(((Saiyan) userData).getPosition2()).nor().scl(2f));
            getPosition2().lerp(p1, 0.05f);
            newDir = (p1.x >= getPosition2().x);
        } else {
            // A new anchor is picked once the owner is over 2 units from it or the follower is
            // within 0.1 of it.
            if (anchor.dst2(((Saiyan) userData).getPosition2()) > 4f || getPosition2().dst2(anchor) <= 0.01f) {
                anchor.set(GameUtils.randomPointInCircle(((Saiyan) userData).getPosition2(), 2f));
            }
            getPosition2().lerp(anchor, 0.005f);
            newDir = (anchor.x >= getPosition2().x);
        }
        facingLeft = !newDir;
        position21.set(getPosition2());
        // The frame period is 1000 / size ms, e.g. size 4 gives 250 ms, and the index wraps after
        // the last slot.
        if (GameUtils.hasElapsed(lastSwitchTime, 1000 / target.size)) {
            lastSwitchTime = System.currentTimeMillis();
            ++frameIndex;
            if (frameIndex > target.slots.length - 1)
                frameIndex = 0;
        }
    }
}
