/*
 * Draws a pooled widget tied to its current entity: a body sprite stretched from a point beside
 * that entity to the target point, with a head sprite at the near end and a leg sprite at the
 * target. act drains queued entries, advances three looping frame indices every frameCycleLength
 * milliseconds, and sets flying once delay milliseconds pass after spawnTime. It also moves
 * flapTimer between 0 and 1 and computes the anchor position6 that onInput draws from. reset and
 * setTarget configure an instance, and releaseResources clears it and returns it to POOL.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class FlyingSprite extends BaseWidget {
    public static final ItemPool4 POOL = new ItemPool4();

    public final int[] headFrameIds = { 1259, 1260, 1261,
            1262 }, bodyFrameIds = { 1263 }, legFrameIds = {
            1264, 1265, 1266, 1267 };

    public final Array queue = new Array(3);

    public Vector2 target;

    public int headFrameIndex, bodyFrameIndex, legFrameIndex,
            delay;
    public int frameCycleLength = 50;
    public long lastTickMillis;

    public boolean flying;

    public float flapTimer;

    public long spawnTime;

    public Vector2 position6 = new Vector2();

    public CachedTextureRegion headFrame;
    public CachedTextureRegion bodyFrame;
    public CachedTextureRegion legFrame;

    @Override
    public final void act(float delta) {
        // Empties the whole queue each tick, taking entries from the front and releasing each
        // against current.
        while (!queue.isEmpty()) {
            ServerEntry serverEntry = (ServerEntry) queue
                    .removeIndex(0);
            serverEntry.release(current);
        }

        if (GameUtils.hasElapsed(lastTickMillis,
                frameCycleLength)) {
            lastTickMillis = System.currentTimeMillis();
            headFrameIndex++;
            bodyFrameIndex++;
            legFrameIndex++;
            // Each index wraps by its own array length, so bodyFrameIndex, with one id, is reset
            // to 0 every cycle while head and legs cycle through four frames.
            if (headFrameIndex > headFrameIds.length - 1) {
                headFrameIndex = 0;
            }
            if (bodyFrameIndex > bodyFrameIds.length - 1) {
                bodyFrameIndex = 0;
            }
            if (legFrameIndex > legFrameIds.length - 1) {
                legFrameIndex = 0;
            }
        }
        if (GameUtils.hasElapsed(spawnTime, delay)) {
            flying = true;
        }

        // flapTimer grows by 1 up to 1 until flying, then drops by 1, so from 1 it reaches 0 on
        // the first flying tick and -1 on the second, which detaches the widget.
        if (flying) {
            flapTimer -= 1f;
            if (flapTimer < 0f) {
                flapTimer = 0f;
                detach();
            }
        } else {
            flapTimer += 1f;
            if (flapTimer > 1f) {
                flapTimer = 1f;
            }
        }

        // The anchor sits 0.1 units toward the facing side and 0.3 units higher when facingRight
        // is set. The cast requires current to be a Saiyan here.
        if (current != null && target != null) {
            current.updateFacing(target);
            position6.set(current.getPosition2());
            position6.x += (current.facingLeft ? -1
                    : 1) * 0.1F;
            if (((Saiyan) current).facingRight) {
                position6.y += 0.3F;
            }
        }
    }


    /**
     * Leaves flying and flapTimer unchanged and returns this so setTarget can be chained.
     */
    public final FlyingSprite reset(long spawnTime, int delay) {
        this.spawnTime = spawnTime;
        this.delay = delay;
        return this;
    }

    public final FlyingSprite setTarget(Vector2 target) {
        this.target = target;
        return this;
    }

    @Override
    public final void detach() {
        if (current instanceof Saiyan) {
            ((Saiyan) current).setMode((((Saiyan) current).gravityOff ? EffectType.FLY_UP : EffectType.IDLE));
        }
        super.detach();
    }

    @Override
    public final void releaseResources() {
        // Clears flying and target before pooling, so a reused instance does not start already
        // flying.
        flying = false;
        target = null;
        POOL.free(this);
    }

    public final void startFlying() {
        flying = true;
    }

    @Override
    public final void onInput(Canvas canvas) {
        // Since && binds tighter than ||, a null target always skips drawing, as does a current on
        // layer 1 that is charging.
        if (current != null && current.layer == 1 && ((Saiyan) current).charging || target == null) {
            return;
        }

        headFrame = CachedTextureRegion
                .getById(headFrameIds[headFrameIndex]);
        bodyFrame = CachedTextureRegion
                .getById(bodyFrameIds[bodyFrameIndex]);
        legFrame = CachedTextureRegion
                .getById(legFrameIds[legFrameIndex]);

        // Body width is the anchor-to-target distance in pixels and its height shrinks with
        // flapTimer, so at 0 the body has no height.
        canvas.drawSpriteCore(bodyFrame, position6.x,
                position6.y,
                position6.dst(target) * GameApp.pixelsPerUnit,
                bodyFrame.getHeight() * flapTimer,
                GameUtils.angleBetween(position6, target),
                Tier.A_4, GameApp.pixelsPerUnit);

        canvas.drawSpriteAligned(headFrame, position6.x,
                position6.y, 0f, Tier.A_5);
        canvas.drawSpriteAligned(legFrame, target.x,
                target.y, 0f, Tier.A_5);
    }
}
