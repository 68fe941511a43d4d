/*
 * A mutable holder for two ints, set directly through public fields.
 */
package app.ui;

public final class IntPair {
    public int first;
    public int second;

    public IntPair(int a, int b) {
        first = a;
        second = b;
    }
}
