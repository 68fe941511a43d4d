/*
 * Four directions, each with a label and an angle in degrees, where right is 0 and values grow
 * counterclockwise.
 */
package app.ui;

public enum Direction {
    UP("up",     90f),
    DOWN("down", 270f),
    LEFT("left", 180f),
    RIGHT("right", 0f);

    public String label;
    public float angle;

    private Direction(String label, float angle) {
        this.label = label;
        this.angle = angle;
    }

    /**
     * Returns a fresh array on each call.
     */
    public static Direction[] allValues() {
        return new Direction[]{ UP, DOWN, LEFT, RIGHT };
    }
}
