package app.ui;

/**
 * 按固定时间间隔轮换帧的特效，绘制在目标位置旁并随目标朝向翻转
 */
public final class TrailEffect extends BaseWidget {

    public static final GemEffectPool pool = new GemEffectPool();

    public int index = 0;
    public static final int[] intervals = new int[]{0, 0, 0, 0};
    public int maxIndex = 50;
    public long lastTime;

    @Override
    public final void act(float fdt) {
        Entity effectStub = this.current;
        if (effectStub != null) {
            // 将目标待处理的第一个效果加入其图层，然后清空
            if (effectStub.stage == 1 && !((Saiyan) effectStub).elapsed.lastTime.isEmpty()) {
                Saiyan trail = (Saiyan) effectStub;
                ((GameScreen2) trail.overlays).layers(EffectPool4.getInstance().obtainEffect(2, trail.elapsed.lastTime.get(0), this.current.getPosition2().x, this.current.getPosition2().y));
                trail.elapsed.lastTime.clear();
            }
        }

        // 每隔一定时间，更新index
        if (GameUtils.hasElapsed(lastTime, this.maxIndex)) {
            lastTime = System.currentTimeMillis();
            this.index++;
            // With four entries, index wraps after the fourth step, about 200 ms at a 50 ms
            // interval. The effect then ends.
            if (this.index > intervals.length - 1) {
                this.index = 0;
                this.releaseTarget();
            }
        }
    }

    @Override
    public final void releaseTarget() {
        Entity effectStub = this.current;
        if (effectStub != null && effectStub.stage == 1) {
            Saiyan trail = (Saiyan) effectStub;
            trail.dimColor(trail.current ? EffectType.FLY_UP : EffectType.IDLE);
        }
        this.index = 0;
        super.releaseTarget();
    }

    @Override
    public final BaseWidget onCreate(Entity effect) {
        super.onCreate(effect);
        // Starts the timer at creation so the first frame gets a full interval.
        lastTime = System.currentTimeMillis();
        return this;
    }

    @Override
    public final void update2() {
        pool.free(this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Entity effect = this.current;
        if (effect != null && effect.stage == 1 && ((Saiyan) effect).hideFlag) {
            // A hidden unit draws no trail at all.
            return;
        }
        CachedTextureRegion effectFrame = CachedTextureRegion.getInstance(intervals[index]);

        float x = current.getPosition2().x;
        float y = current.getPosition2().y;

        //是否翻转
        boolean isFilp = current.visible;
        int fx = isFilp ? -1 : 1;
        // Sits 0.35 units to the side, mirrored to the other side when the target is flipped.
        float offsetX = fx * 0.35f;
        effectFrame.setFlipX(isFilp);

        canvas.drawSpriteAtCamera(effectFrame, offsetX + x, y - 0.15f, 0, Tier.A_5);
        // The frame comes from getInstance, so the flip is cleared to keep it off later users.
        effectFrame.resetFlip();
    }

}
