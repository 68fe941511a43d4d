/*
 * Moves a pet around its owner and draws it with frame-stepped textures from a path. act updates
 * position, flip and frame index each tick and copies the position into p for draw. Idle, it
 * hovers near the owner; after setTarget it flies to the entity and, on arrival, hands it to a
 * pooled FrameAnimation on the owner and finishes.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

public final class PathFollower extends SceneNode
{

    public Entity target;
    public ChapterData path;
    public long lastStep;
    public int index;
    public boolean finished;
    public boolean flip;
    public boolean started;

    public final Vector2 p = new Vector2();
    public final Vector2 homeTarget = new Vector2();

    public PathFollower(Saiyan owner)
    {
        super(owner);
    }

    public final void restart(int pathId, boolean finished)
    {
        path = ChapterData.findById(pathId);
        this.finished = finished;
        // started stays false when no path matches the id, so isActive then reports false.
        started = path != null;
    }

    public final void draw(Canvas drawer)
    {
        if (finished || path == null || ((Saiyan) userData).isFlying()) return;

        // Having a target selects which id list is read; act wraps index against that same list.
        var id = target == null ? path.pageIds[index] : path.doneIds[index];
        var textureRegion = CachedTextureRegion.getById(id);

        textureRegion.setFlipX(flip);
        drawer.drawSpriteRelative(
                textureRegion,
                p.x,
                p.y,
                textureRegion.getWidth() * 0.7f,
                textureRegion.getHeight() * 0.7f,
                0,
                Tier.A_5);
        // The flip is undone after drawing so it does not carry into the next draw of this region.
        textureRegion.resetFlip();
    }

    @Override
    public final void act(float delta)
    {
        if (finished) return;
        if (path == null)
        {
            getPosition2().set(Vector2.Zero);
            return;
        }

        if (target != null && !target.isDisposed())
        {
            var targetPos = target.getPosition2();
            var pos = getPosition2();
            var direction = new Vector2(targetPos).sub(pos);
            // Squared distance is taken before moving, so arrival is judged on the pre-step gap;
            // the 0.0001 guard avoids normalizing a zero vector.
            float len2 = direction.len2();
            if (len2 > 0.0001f)
            {
                direction = direction.nor();
                // Moves 20 units per second toward the target.
                pos.mulAdd(direction, delta * 20f);
            }
            flip = targetPos.x < pos.x;
            // Close enough to the target: hand it over to a frame animation on the owner
            if (len2 < 0.09f)
            {
                // A squared distance under 0.09 means within 0.3 units.
                Saiyan owner = ((Saiyan) userData);
                owner.addChildren(FrameAnimation.pool.obtain().attach(this.target));
                this.target = null;
                index = 0;
                finished = true;
                return;
            }
        }
        else
        {
            boolean toTheLeft = false;
            // A squared distance of 4.2 is about 2.05 units; beyond that the pet eases 5% per tick
            // toward the point 2 units from the owner along its current direction.
            if (getPosition2().dst2(((Saiyan) userData).getPosition2()) >= 4.2f)
            {
                var newTargetPos = new Vector2(((Saiyan) userData).getPosition2()).add(
                        new Vector2(getPosition2()).sub(((Saiyan) userData).getPosition2()).nor().scl(2));
                getPosition2().lerp(newTargetPos, 0.05f);
                if (newTargetPos.x < getPosition2().x)
                {
                    toTheLeft = true;
                }
            }
            else
            {
                // A new wander point within radius 2 is picked when the old one is over 2 units
                // from the owner or has been reached within 0.1 units.
                if ((homeTarget.dst2(((Saiyan) userData).getPosition2()) > 4) || getPosition2().dst2(homeTarget) <= 0.01f)
                    homeTarget.set(GameUtils.randomPointInCircle(((Saiyan) userData).getPosition2(), 2));
                getPosition2().lerp(homeTarget, 0.005f);
                if (homeTarget.x < getPosition2().x)
                {
                    toTheLeft = true;
                }
            }
            flip = toTheLeft;
        }

        p.set(getPosition2());

        if (target != null)
        {
            // The step interval uses integer milliseconds: a totalCount of 8 gives 125 ms per
            // frame, and a count of 0 throws ArithmeticException.
            if (GameUtils.hasElapsed(lastStep, 1000 / path.totalCount))
            {
                lastStep = System.currentTimeMillis();
                index++;
            }
            if (index > path.doneIds.length - 1) index = 0;
        }
        else
        {
            if (GameUtils.hasElapsed(lastStep, 1000 / path.doneCount))
            {
                lastStep = System.currentTimeMillis();
                index++;
            }
            if (index > path.pageIds.length - 1) index = 0;
        }
    }

    /** Whether the pet has a path and is still following. */
    public final boolean isActive()
    {
        return started && !finished;
    }

    public final void setTarget(Entity target)
    {
        this.target = target;
    }
}
