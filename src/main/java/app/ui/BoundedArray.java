/*
 * A libGDX Array that keeps at most capacity elements by evicting from the front when it is full.
 * Every addAll override passes its elements one by one through add, so the limit also holds for
 * bulk inserts.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class BoundedArray<T> extends Array<T> {
    public final int capacity;


    public BoundedArray(int capacity) {
        this.capacity = capacity;
    }

    // drops the oldest element once the capacity is reached
    @Override
    public final void add(T value) {
        if (size >= capacity) {
            removeIndex(0);
        }
        super.add(value);
    }

    @Override
    public final void addAll(Array<? extends T> array) {
        // With capacity 3 holding [a, b, c], adding d and e leaves [c, d, e].
        for (int i = 0; i < array.size; i++) {
            add(array.get(i));
        }
    }

    @Override
    public final void addAll(Array<? extends T> array, int start, int c) {
        for (int i = start; i < start +c; i++) {
            add(array.get(i));
        }

    }

    @Override
    public final void addAll(T... array) {
        for (T v : array) {
            add(v);
        }

    }

    @Override
    public final void addAll(T[] array, int start, int c) {
        for (int i = start; i < start +c; i++) {
            add(array[i]);
        }
    }
}
