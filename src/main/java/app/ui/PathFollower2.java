/*
 * Pooled widget that plays a frame sequence over its current entity. On each input pass it draws
 * the current frame at the entity's position and advances a frame every 50 ms, calling onPathEnd
 * when the sequence runs out.
 */
package app.ui;

public final class PathFollower2
        extends BaseWidget {

    public static final int[] FRAME_SET_B = new int[]{84, 85, 86, 87, 88, 89};
    public static final int[] FRAME_SET_C = new int[]{108, 109, 110, 111, 112};
    public static final int[] FRAME_SET_D = new int[]{108, 109, 110, 111, 112};
    public static final int[] FRAME_SET_E = new int[]{108, 109, 110, 111, 112};
    public static final int[] FRAME_SET_A = new int[]{622, 623, 624, 625};

    public static ModelPool pool = new ModelPool();
    public int[] path;
    public int frameIndex;
    public long lastTime;

    /**
     * Restarting at frame 0 keeps a reused instance from indexing past the end of a shorter new
     * path.
     */
    public final PathFollower2 setPath(int[] iArr) {
        this.frameIndex = 0;
        this.path = iArr;
        return this;
    }

    @Override
    public final void releaseResources() {
        // The frame index is cleared before the widget returns to the shared static pool.
        this.frameIndex = 0;
        pool.free(this);
    }

    @Override
    public final void onInput(Canvas canvas) {
        Entity entity = this.current;

        // Drawing is skipped only for an idle entity on layer 1; the cast requires layer-1
        // entities to be Saiyan.
        if (entity == null || entity.layer != 1 || !((Saiyan) entity).isIdle()) {

            if (this.path != null && entity != null) {

                canvas.drawSpriteAligned(
                        CachedTextureRegion.getById(this.path[this.frameIndex]),
                        this.current.getPosition2().x,
                        this.current.getPosition2().y,
                        0.0F,
                        Tier.A_5);

                // advance one frame every 50 ms
                if (GameUtils.hasElapsed(this.lastTime, 50)) {
                    this.lastTime = System.currentTimeMillis();
                    // Pre-increment past the last index ends the path; for example, the four-frame
                    // FRAME_SET_A calls onPathEnd when the index reaches 4.
                    if (++this.frameIndex > this.path.length - 1) {
                        this.onPathEnd();
                    }
                }
            }
        }
    }


}
