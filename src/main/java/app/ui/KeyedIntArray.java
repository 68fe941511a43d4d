/*
 * Plain holder pairing a string key with an int array.
 */
package app.ui;

public final class KeyedIntArray {
    public String key;
    public int[] values;
}
