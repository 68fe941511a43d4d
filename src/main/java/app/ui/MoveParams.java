/*
 * Plain value holder for a move, with a count, a starting x and a duration, all set by the
 * constructor.
 */
package app.ui;

public final class MoveParams {
    public int count;
    public float startX;
    public float duration;

    public MoveParams(int count, float startX, float duration) {
        this.count = count;
        this.startX = startX;
        this.duration = duration;
    }

}
