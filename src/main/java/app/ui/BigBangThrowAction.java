/*
 * Plays a short six-frame throw flash beside the actor it is attached to, then ends itself. act
 * advances one frame every 50 ms, onInput draws the current frame, and detach hands the actor off
 * to its thrown-attack effect. Instances come from and go back to the shared effectPool.
 */
package app.ui;

public final class BigBangThrowAction extends BaseWidget {

    public static TweenPool effectPool = new TweenPool();

    /**
     * Three sprites played twice, so at 50 ms per frame the flash lasts about 300 ms.
     */
    public static final int[] frameIds = new int[]{611, 612, 613, 611, 612, 613};
    public long lastFrameTime;
    public int frameIndex;
    public final int frameDelay = 50;

    @Override
    public void act(float delta) {
        // A zero time means the widget was just obtained or reset, so the first tick only starts
        // the clock.
        if (lastFrameTime == 0) {
            lastFrameTime = System.currentTimeMillis();
        }
        if (GameUtils.hasElapsed(lastFrameTime, frameDelay)) {
            lastFrameTime = System.currentTimeMillis();
            // The index runs 0..5; on the sixth elapsed delay it becomes 6 and the widget
            // detaches.
            if (++frameIndex > frameIds.length - 1) {
                detach();
            }
        }
    }

    @Override
    public void detach() {
        // Only layer 1 actors are cast to Saiyan; the throw effect is airborne when gravity is
        // off.
        if (current != null && current.layer == 1) {
            Saiyan outputEffect = (Saiyan) this.current;
            current.setEffectType(outputEffect.gravityOff ?
                    EffectType.BIG_BANG_ATTACK_THROW_AIR : EffectType.BIG_BANG_ATTACK_THROW);
            if (!outputEffect.aura.effects.isEmpty()) {
                AnimatedSprite sprite = (AnimatedSprite) AnimatedSprite.pool.obtain();
                sprite.attach(current);
                current.addChildren(sprite);
            }
        }
        super.detach();
    }

    @Override
    public void releaseResources() {
        // Zeroing both fields lets a reused instance restart from the first frame.
        frameIndex = 0;
        lastFrameTime = 0;
        effectPool.free(this);
    }

    @Override
    public void onInput(Canvas drawer) {
        if (current == null) return;
        if (current.layer == 1) {
            if (((Saiyan) current).charging) {
                return;
            }
        }

        // The base offset is 0.62 toward the facing side and 0.08 down; when elevated, a further
        // 0.45 sideways and 0.45 up gives 1.07 sideways and 0.37 up.
        CachedTextureRegion region = CachedTextureRegion.getById(frameIds[frameIndex]);
        float drawX = current.getPosition2().x;
        float drawY = current.getPosition2().y;
        drawX += (current.facingLeft ? -1 : 1) * 0.62f;
        drawY += -0.08f;

        if (current.layer == 1) {
            if (((Saiyan) current).isElevated()) {
                //luôn hướng về hướng đang quay mặt
                drawX += (current.facingLeft ? -1 : 1) * 0.45f;
                drawY += 0.45f;
            }
        }

        // The region is drawn at two-thirds of its own size.
        drawer.drawSpriteRelative(region, drawX, drawY, region.getWidth() / 1.5f, region.getHeight() / 1.5f, 0F, Tier.BOTTOM);
    }
}
