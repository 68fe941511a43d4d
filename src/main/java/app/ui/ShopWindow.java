/*
 * Popup dialog with a close button near its top-right corner and two tabs: a shop item selector
 * and an inventory split panel.
 */
package app.ui;

public final class ShopWindow
        extends PopupDialog {
    public ItemSelector shopPanel;

    public ShopWindow(GameScreen screen) {
        super(screen, ImageInfo.ICON_WIDE, 16, true);
        this.createCloseButton(this.getWidth() - 45.0F, this.getHeight() - 45.0F, 60.0F, 60.0F);
    }

    public final ItemSelector getShopPanel() {
        return this.shopPanel;
    }

    @Override
    public final void buildContent() {
        // The selector is kept in shopPanel so getShopPanel can return it.
        addButton("Cửa hàng", this.shopPanel = new ItemSelector(owner.skin));
        addButton("Hành trang", new SplitPanel2(owner.skin, 3));
    }
}
