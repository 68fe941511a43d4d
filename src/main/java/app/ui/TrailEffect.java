/*
 * Pooled widget bound to an entity. Each act hands one queued aura effect of a layer-1 entity to
 * its owner screen. It also steps a frame index through the four-entry intervals table once
 * maxIndex has elapsed since lastTime, wrapping to 0 and calling onAnimationEnd. onDraw draws the
 * current frame beside the entity and mirrors it when the entity's visible flag is set.
 * releaseResources returns the widget to the pool.
 */
package app.ui;

/**
 * 按固定时间间隔轮换帧的特效，绘制在目标位置旁并随目标朝向翻转
 */
public final class TrailEffect extends BaseWidget {

    /**
     * Shared by every instance; releaseResources puts widgets back here.
     */
    public static final GemEffectPool pool = new GemEffectPool();

    public int index = 0;
    public static final int[] intervals = new int[]{0, 0, 0, 0};
    /**
     * Frame period passed to hasElapsed together with lastTime, which holds
     * System.currentTimeMillis values.
     */
    public int maxIndex = 50;
    public long lastTime;

    @Override
    public final void act(float fdt) {
        Entity effectStub = this.current;
        if (effectStub != null) {
            // 将目标待处理的第一个效果加入其图层，然后清空
            if (effectStub.layer == 1 && !((Saiyan) effectStub).aura.soundDuration.isEmpty()) {
                Saiyan trail = (Saiyan) effectStub;
                ((GameScreen2) trail.owner).routeItem(EffectPool4.getInstance().obtainEffect(2, trail.aura.soundDuration.get(0), this.current.getPosition2().x, this.current.getPosition2().y));
                trail.aura.soundDuration.clear();
            }
        }

        // 每隔一定时间，更新index
        if (GameUtils.hasElapsed(lastTime, this.maxIndex)) {
            lastTime = System.currentTimeMillis();
            this.index++;
            // With four entries the index runs 0 to 3, and after 3 it wraps to 0.
            if (this.index > intervals.length - 1) {
                this.index = 0;
                this.onAnimationEnd();
            }
        }
    }

    @Override
    public final void onAnimationEnd() {
        Entity effectStub = this.current;
        if (effectStub != null && effectStub.layer == 1) {
            Saiyan trail = (Saiyan) effectStub;
            // Puts the entity back into FLY_UP or IDLE depending on whether it is flying.
            trail.setMode(trail.flying ? EffectType.FLY_UP : EffectType.IDLE);
        }
        this.index = 0;
        super.onAnimationEnd();
    }

    @Override
    public final BaseWidget attach(Entity effect) {
        super.attach(effect);
        // Starts the timer on attach, so the first frame lasts a full period.
        lastTime = System.currentTimeMillis();
        return this;
    }

    @Override
    public final void releaseResources() {
        pool.free(this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Entity effect = this.current;
        // Nothing is drawn while a layer-1 entity is charging.
        if (effect == null || effect.layer == 1 && ((Saiyan) effect).charging) {
            return;
        }
        CachedTextureRegion effectFrame = CachedTextureRegion.getById(intervals[index]);

        float x = current.getPosition2().x;
        float y = current.getPosition2().y;

        //是否翻转
        boolean isFilp = current.visible;
        int fx = isFilp ? -1 : 1;
        // The frame sits 0.35 to the right of the entity, or 0.35 to the left when mirrored, and
        // 0.15 below it.
        float offsetX = fx * 0.35f;
        effectFrame.setFlipX(isFilp);

        canvas.drawSpriteAligned(effectFrame, offsetX + x, y - 0.15f, 0, Tier.A_5);
        // Undoes the flip so the region is not left mirrored for later draws.
        effectFrame.resetFlip();
    }

}
