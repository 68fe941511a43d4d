/*
 * Plain data holder pairing an index and label with an array of skeleton nodes and a byte of
 * flags.
 */
package app.ui;

public final class FrameEntry {
  public int index;
  public String label;
  public SkeletonNode[] children;
  public byte flags;

  public FrameEntry(int index, String label, SkeletonNode[] children, byte flags) {
    this.index = index;
    this.label = label;
    this.children = children;
    this.flags = flags;
  }
}
