package app.ui;

public final class ViewState2 {
  /**
   * priority starts at 0; visible is false until set.
   */
  public byte priority = 0;
  public boolean visible;
}
