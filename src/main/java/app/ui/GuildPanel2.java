package app.ui;

public final class GuildPanel2 extends TabbedPane {
   public GuildPanel2(Canvas shadowDrawer) {
      super(shadowDrawer);
      this.addTab("Thông tin", new GuildPanel(this.owner));
      this.addTab("Thành viên", new CellListTable(this.owner));
      // This is the only tab given a listener, and that listener is built with this pane.
      this.addTabWithListener("Yêu cầu", new ItemListScreen(this.owner), new ItemPanel(this));
      this.addTab("Rương bang", new ActorGridPanel(this.owner));
      this.addTab("Thông báo", new LabelPanel(this.owner));
   }
}
