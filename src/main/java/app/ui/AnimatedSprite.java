/*
 * Runs a short timed frame cycle for an entity and draws it beside that entity. act advances
 * frameIndex each time frameDelay milliseconds have passed since lastFrameTime. After the last
 * entry of frameSequence it wraps to zero and calls onAnimationEnd, which puts a layer-1 entity
 * back into flying or idle mode. attach starts the timer, onInput draws the current frame, and
 * releaseResources returns the widget to the shared pool.
 */
package app.ui;

public final class AnimatedSprite extends BaseWidget {

    public long lastFrameTime;

    public int frameIndex;

    public int frameDelay = 50;

    public static final ItemPool7 pool = new ItemPool7();

    public static final int[] frameSequence = {0,0,0,0};

    @Override
    public final void act(float delta) {
        if(current != null && current.layer == 1){
            Saiyan sai = ((Saiyan)current);
            // Only the first pending aura entry becomes an effect at the entity's position. The
            // whole list is then cleared, so the effect fires once.
            if(!sai.aura.soundDuration.isEmpty()) {
                ((GameScreen2) sai.owner).routeItem(EffectPool4.getInstance().obtainEffect(11, sai.aura.soundDuration.get(0), current.getPosition2().x, current.getPosition2().y));
                sai.aura.soundDuration.clear();
            }
        }
        if(GameUtils.hasElapsed(lastFrameTime,frameDelay)) {
            lastFrameTime = System.currentTimeMillis();
            frameIndex++;
            // frameSequence has four entries, so frames run 0 to 3, and the step to 4 wraps.
            if(frameIndex > frameSequence.length - 1) {
                frameIndex = 0;
                onAnimationEnd();
            }
        }
    }

    @Override
    public final void onAnimationEnd() {
        if(current != null && current.layer == 1){
            Saiyan sai = ((Saiyan)current);
            sai.setMode(sai.flying ? EffectType.FLY_UP : EffectType.IDLE);
        }
        frameIndex = 0;
        super.onAnimationEnd();
    }

    @Override
    public final BaseWidget attach(Entity player) {
        super.attach(player);
        // Restarting the timer here lets the first frame last a full frameDelay after attaching.
        lastFrameTime = System.currentTimeMillis();
        return this;
    }

    @Override
    public final void releaseResources() {
        pool.free(this);
    }

    @Override
    public final void onInput(Canvas canvas) {
        if(current != null && !(current.layer == 1 && ((Saiyan)current).charging)) {
        CachedTextureRegion npc = CachedTextureRegion.getById(frameSequence[frameIndex]);
        float x = ((current.getPosition2().x));
            float y = ((current.getPosition2().y));
            // f mirrors the 0.35 horizontal offset, so an entity facing left gets the frame 0.35
            // to the left of x.
            int f = (current.facingLeft ? -1 : 1);
            boolean fx = current.facingLeft;
            npc.setFlipX(fx);
            canvas.drawSpriteAligned(npc, x + (0.35f * f), y - 0.08f, 0, Tier.A_5);
            // The region is cached and shared, so the flip is undone after drawing.
            npc.resetFlip();
        }
    }
}
