/*
 * Plain holder pairing an array of frame indices with a label.
 */
package app.ui;

public final class SpriteData
{
    public int[] frameIndices;
    public String label;
}
