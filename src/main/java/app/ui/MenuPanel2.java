/*
 * Lays out a gem-inlay screen inside a menu container, beside a 21-slot inventory list. Both sit
 * in equal, uniform cells, and each scroll amount is passed to both so they move together.
 */
package app.ui;

public final class MenuPanel2 extends LabelRenderer {
   public MainMenuScreen2 button;
   public InventoryPanel2 list;

   public MenuPanel2(Canvas canvas) {
      super(canvas);
      this.button = new MainMenuScreen2(this.screen);
      this.button.contentTable
         .add(new GemInlayScreen(this.screen))
         .expand()
         .fill();
      this.add(this.button).expand().fill().uniform();
      // The list is the second uniform cell, so it matches the menu's size, with 26 units of left
      // padding between them.
      this.add(this.list = new InventoryPanel2(this.screen, 21))
         .expand()
         .fill()
         .uniform()
         .padLeft(26.0F);
   }

   @Override
   public final void onScroll(float amount) {
      this.button.onScroll(amount);
      this.list.onScroll(amount);
   }
}
