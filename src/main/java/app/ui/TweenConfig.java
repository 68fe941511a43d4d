/*
 * Mutable tween settings holder. The index field starts at -1, and the other fields start at zero.
 */
package app.ui;

public final class TweenConfig {

    static {
        new TweenConfig();
    }

    public float duration;
    public int count;
    public int type;
    public int index = -1;
}
