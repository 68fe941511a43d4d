/*
 * Widget that plays an eight-frame sprite sequence over an attached entity, advancing one frame
 * per interval in act and drawing the current frame in onInput. attach starts the timer. After the
 * last frame the index wraps and the widget detaches itself, which for a layer-1 entity also
 * switches its action and chains a pooled effect. releaseResources resets the frame and returns
 * the instance to effectPool.
 */
package app.ui;

public final class BlinkingActor extends BaseWidget {

    public static final ItemPool12 effectPool = new ItemPool12();

    public static final int[] frameIds = new int[]{
            1231, 1232, 1233, 1234, 1235, 1236, 1237, 1238,};

    public long lastUpdateMillis;

    public int frameIndex;

    /**
     * Milliseconds between frames.
     */
    public int frameInterval = 30;

    @Override
    public void act(float delta) {
        if (GameUtils.hasElapsed(lastUpdateMillis, frameInterval)) {
            lastUpdateMillis = System.currentTimeMillis();
            // With eight ids, the increment from 7 gives 8, which exceeds 7, so the sequence plays
            // once, then resets and detaches.
            if (++frameIndex > frameIds.length - 1) {
                frameIndex = 0;
                this.detach();
            }
        }
    }

    @Override
    public void detach() {
        // Layer 1 is cast to Saiyan here, so only entities of that type may sit on that layer.
        if (current != null && current.layer == 1) {
            Saiyan asaiyan = (Saiyan) current;
            // GOD_BIND_1 moves to GOD_BIND_2, and any other action moves to GOD_BIND_2_AIR.
            asaiyan.setAction(asaiyan.getAction() == EffectType.GOD_BIND_1 ?
                    EffectType.GOD_BIND_2 : EffectType.GOD_BIND_2_AIR);
            final ResettablePooledEffect effect = (ResettablePooledEffect) ResettablePooledEffect.pool.obtain();
            effect.attach(asaiyan);
            // The follow-up effect runs for 250 and is attached before super.detach clears this
            // widget's state.
            effect.start(new EquipRequestHandler(this), 250);
            asaiyan.addEffect(effect);
        }
        super.detach();
    }

    @Override
    public BaseWidget attach(Entity entity) {
        super.attach(entity);
        // Stamping the time here starts the first frame's interval at attach.
        lastUpdateMillis = System.currentTimeMillis();
        return this;
    }

    @Override
    public void releaseResources() {
        frameIndex = 0;
        effectPool.free(this);
    }

    @Override
    public void onInput(Canvas canvas) {
        // Nothing is drawn without an entity, or while a layer-1 entity is charging.
        if (current == null || current.layer == 1 && ((Saiyan) current).charging) return;
        // Offset the frame slightly towards the direction the entity faces
        canvas.drawSpriteAligned(CachedTextureRegion.getById(frameIds[frameIndex]),
                current.getPosition2().x + (0.2f * (current.facingLeft ? -1 : 1)),
                current.getPosition2().y - 0.15f, 0, Tier.A_5);
    }
}
