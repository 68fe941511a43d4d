/*
 * Lays out two equal-sized columns, a MainMenuScreen2 holding a MergePanel and an InventoryPanel2,
 * and forwards each scroll to both.
 */
package app.ui;

public final class PanelLayout extends LabelRenderer {

  public MainMenuScreen2 list;
  public InventoryPanel2 label;

  public PanelLayout(Canvas drawer) {
    super(drawer);
    this.list = new MainMenuScreen2(this.screen);
    this.list.contentTable.add(new MergePanel(this.screen)).expand().fill();
    this.add(this.list).expand().fill().uniform();
    // The second column is 26 units from the first.
    this.add(this.label = new InventoryPanel2(this.screen, 12)).expand().fill().uniform().padLeft(26);
  }

  @Override
  public final void onScroll(float f) {
    // Both columns get the same scroll amount.
    this.list.onScroll(f);
    this.label.onScroll(f);
  }

}
