package app.ui;

public final class ServerListPanel3 extends LabelRenderer {
   public MainMenuScreen2 entryTable;
   public InventoryPanel2 scrollPane;
   /**
    * Creates the panel and its two child panels.
    *
    * @param c the canvas
    */
   public ServerListPanel3(Canvas c) {
      super(c);
      entryTable = new MainMenuScreen2(screen);
      (entryTable.contentTable.add(new GemSelectPanel(screen))).expand().fill();
      // uniform() on both cells gives the two panels one shared size; the second is also inset 26
      // on the left.
      add(entryTable).expand().fill().uniform();
      add(scrollPane = new InventoryPanel2(screen, 20)).expand().fill().uniform().padLeft(26.0f);
   }
   /**
    * Forwards the value to both child panels.
    */
   @Override
   public final void onScroll(float amount) {
      entryTable.onScroll(amount);
      scrollPane.onScroll(amount);
   }
}
