/*
 * A popup shop dialog with a 60x60 close button near its top-right corner. Its buildContent adds
 * three labeled buttons, each bound to a page built from the owner's skin.
 */
package app.ui;

public final class ShopMenu extends PopupDialog {
   public ShopMenu(GameScreen screen) {
      super(screen, ImageInfo.POPUP, 4, true);
      this.createCloseButton(
            this.getWidth() - 45.0F, this.getHeight() - 45.0F, 60.0F, 60.0F);
   }

   @Override
   public final void buildContent() {
      this.addButton("Cửa hàng", new ItemSelector(this.owner.skin));
      this.addButton("Chợ mua", new FilterPanel(this.owner.skin));
      this.addButton("Chợ bán", new CostumeShopPage(this.owner.skin));
   }
}
