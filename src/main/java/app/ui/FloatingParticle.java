/*
 * Short pooled sprite animation tied to an entity. attach copies the owner's position as the draw
 * point. act steps through frameIds on a timer and detaches past the last frame. releaseResources
 * then resets the counters and returns the instance to the shared pool.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

public final class FloatingParticle extends BaseWidget {

    public static ElementPool pool = new ElementPool();
/**
 * There are nine frame ids, so frameIndex runs from 0 to 8; at the default 50 ms delay the
 * animation lasts about 450 ms.
 */
public static int[] frameIds = new int[]{753, 754, 755, 756, 757, 758, 759, 760, 761};

     public int frameDelay;
     public long lastFrameTime;
     public int frameIndex;
     public Vector2 position12;
     public Vector2 velocity;

    
    public FloatingParticle() {
        position12 = new Vector2();
        velocity = new Vector2();
        frameDelay = 50;
    }

    // Advances one animation frame every frameDelay ms and detaches after the last frame.
    @Override
    public final void act(float delta) {
        // A zero timestamp marks a fresh or recycled instance, so the first call only starts the
        // clock.
        if (lastFrameTime == 0) {
            lastFrameTime = System.currentTimeMillis();
        }
        if (!GameUtils.hasElapsed(lastFrameTime, frameDelay)) return;
        lastFrameTime = System.currentTimeMillis();
        if (++frameIndex > FloatingParticle.frameIds.length - 1) {
            detach();
        }
    }

    public final void setPosition(Vector2 position) {
        position12.set(position);
    }

    @Override
    public final void detach() {
        // An owner on layer 1 is treated as a Saiyan and put back into fly-up or idle mode,
        // depending on gravityOff.
        if (current != null && current.layer == 1) {
            Saiyan saiyan = (Saiyan) current;
            saiyan.setMode(saiyan.gravityOff ? EffectType.FLY_UP : EffectType.IDLE);
        }
        super.detach();
    }

    @Override
    public final BaseWidget attach(Entity owner) {
        super.attach(owner);
        velocity.set(owner.getPosition2());
        // Despite its name, velocity holds the draw point: an owner at y 10 gives 9.85, or 10.35
        // when a Saiyan faces right.
        float n = velocity.y -= 0.15f;
        if (owner instanceof Saiyan && ((Saiyan)owner).facingRight) {
            velocity.y = (float)(n + 0.5);
        }
        return this;
    }

    @Override
    public final void releaseResources() {
        // Zeroing these makes a pooled instance restart its animation on the next use.
        lastFrameTime = 0;
        frameIndex = 0;
        pool.free(this);
    }

    @Override
    public final void onInput(Canvas canvas) {
    	// The particle is hidden while a layer-1 Saiyan owner is charging.
    	if(current != null && current.layer == 1 && ((Saiyan) current).charging) return;
        CachedTextureRegion textureRegion = CachedTextureRegion.getById(frameIds[frameIndex]);
        canvas.drawSpriteAligned(textureRegion, velocity.x, velocity.y, GameUtils.angleBetween(velocity, position12), Tier.A_4);
    }
}
