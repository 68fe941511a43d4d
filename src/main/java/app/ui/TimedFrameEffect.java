/*
 * Plays an eight-frame slash animation over its attached entity, then hands off to a throw mode.
 * act advances one frame every 50 ms and detaches after the last frame. onInput draws the current
 * frame. releaseResources resets the counters and returns the instance to the shared effectPool
 * for reuse.
 */
package app.ui;

public final class TimedFrameEffect extends BaseWidget {

    public static EffectPool effectPool = new EffectPool();

    public static final int[] frameIds = {420, 421, 422, 423, 424, 425, 426, 427};

    public long lastFrameTime;
    public int frameIndex;
    public final int frameDelay;

    public TimedFrameEffect(){
        frameDelay = 50;
    }

    @Override
    public final void act(float state){
        // A zero time marks a fresh or recycled instance, so timing starts at the first act
        // instead of at the epoch.
        if(lastFrameTime == 0) {
            lastFrameTime = System.currentTimeMillis();
        }
        if(GameUtils.hasElapsed(lastFrameTime, 50)){
            lastFrameTime = System.currentTimeMillis();
            frameIndex++;

            // With eight ids, detach runs once frameIndex reaches 8, roughly 400 ms after the
            // first frame.
            if(frameIndex > frameIds.length - 1){
                detach();
            }
        }
    }

    @Override
    public final void detach(){
        // Layer-1 entities are cast to Saiyan. gravityOff selects the air throw, and a pooled
        // flyer is attached only when the aura has particles.
        if(current != null && current.layer == 1){
            Saiyan saiyan = (Saiyan) current;

            current.setMode(saiyan.gravityOff ? EffectType.MASENKO_THROW_AIR : EffectType.MASENKO_THROW);
            if(!saiyan.aura.particles.isEmpty()){
                TimedFlyerActor flyer = (TimedFlyerActor) TimedFlyerActor.effectPool.obtain();
                flyer.attach(current);
                current.addChildren(flyer);
            }
        }

        super.detach();
    }

    @Override
    public final void releaseResources(){
        lastFrameTime = 0;
        frameIndex = 0;
        effectPool.free(this);
    }

    @Override
    public final void onInput(Canvas parent){
        if(current == null) return;
        // A charging layer-1 entity hides the slash.
        if(current.layer == 1){
            if(((Saiyan) (current)).charging){
                return;
            }
        }

        CachedTextureRegion slashEffect = CachedTextureRegion.getById(frameIds[frameIndex]);

        // Drawn slightly ahead of the entity, mirrored when it faces the other way.
        parent.drawSpriteAligned(
                slashEffect,
                ((current.facingLeft ? -1 : 1) * 0.55f) + current.getPosition2().x,
                (current.getPosition2().y - 0.15f),
                0,
                Tier.A_5);
    }
}
