package app.ui;

public final class ViewState2 {
  /**
   * priority starts at 0; visible is false until set.
   */
  public byte priority = 0;
  public boolean visible;
  /** Whether the inventory view is in its moving (rearranging) mode. */
  public boolean mode;
}
