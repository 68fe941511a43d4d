/*
 * Five-tab guild pane whose tab contents share this pane's screen; the third tab also gets an item
 * panel bound to this pane.
 */
package app.ui;

public final class GuildPanel2 extends TabbedPane {
   public GuildPanel2(Canvas shadowDrawer) {
      super(shadowDrawer);
      this.addTab("Thông tin", new MenuScreen(this.screen));
      this.addTab("Thành viên", new CellListTable(this.screen));
      this.addTab("Yêu cầu", new ItemListScreen(this.screen), new ItemPanel(this));
      this.addTab("Rương bang", new ActorGridPanel(this.screen));
      this.addTab("Thông báo", new LabelPanel(this.screen));
   }
}
