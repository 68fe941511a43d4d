/*
 * Mutable holder for one animated effect, keeping its current position, the position it started
 * from, a scale, a duration and a start time.
 */
package app.ui;

public final class AnimationState {
    public CachedTextureRegion effect;
    public float x;
    public float y;
    public float startX;
    public float startY;
    public float scale = 1f;
    public float duration = 1500f;
    /**
     * Taken from the wall clock in milliseconds when the object is built, so elapsed time counts
     * from construction.
     */
    public long startTime = System.currentTimeMillis();

    public AnimationState(float x, float y, CachedTextureRegion effect) {
        this.x = x;
        this.y = y;
        this.startX = x;
        this.startY = y;
        this.effect = effect;
    }

}
