/*
 * Lays out two equal-width columns: a MainMenuScreen2 whose contentTable holds an EquipPanel, and
 * an InventoryPanel2 built with 10, padded 26 left. onScroll forwards to both, menu first.
 */
package app.ui;

public final class MainLayout2 extends LabelRenderer {

    public MainMenuScreen2 buttonPool;
    public InventoryPanel2 itemList;

    public MainLayout2(Canvas canvas) {
        super(canvas);

        (buttonPool = new MainMenuScreen2(canvas)).contentTable.add(new EquipPanel(canvas)).expand().fill();
        add(buttonPool).expand().fill().uniform();
        add(itemList = new InventoryPanel2(canvas, 10)).expand().fill().uniform().padLeft(26);

    }

    @Override
    public final void onScroll(float amountY) {
        buttonPool.onScroll(amountY);
        itemList.onScroll(amountY);
    }
}
