/*
 * Puts an equipment view inside one panel beside an inventory panel, and forwards each scroll
 * amount to both panels in that order.
 */
package app.ui;

public final class MainLayout extends LabelRenderer {

    public MainLayout(Canvas drawer) {
        super(drawer);

        logoPanel = new MainMenuScreen2(screen);
        logoPanel.contentTable.add(new EquipmentScreen(screen)).expand().fill();
        // uniform() on both cells gives the two panels equal size.
        add(logoPanel).expand().fill().uniform();

        contentPanel = new InventoryPanel2(screen, 14);
        add(contentPanel).expand().fill().uniform().padLeft(26);
    }

    public MainMenuScreen2 logoPanel;
    public InventoryPanel2 contentPanel;

    @Override
    public final void onScroll(float amountX) {
        logoPanel.onScroll(amountX);
        contentPanel.onScroll(amountX);
    }
}
