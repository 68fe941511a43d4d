/*
 * Lays out two columns: a content screen that wraps an equipment panel, and an inventory panel
 * padded 26 on its left. Each onScroll is passed on to both.
 */
package app.ui;

public final class ItemPanelLayout extends LabelRenderer {

    public InventoryPanel2 backButton;
    public MainMenuScreen2 contentTable;

    public ItemPanelLayout(Canvas canvas) {
        super(canvas);

        MainMenuScreen2 content = new MainMenuScreen2(screen);
        content.contentTable.add(new EquipmentPanel(screen)).expand().fill();

        // Setting uniform() on both cells keeps the two columns the same size.
        add(content).expand().fill().uniform();
        add(backButton = new InventoryPanel2(screen, 17)).expand().fill().uniform().padLeft(26);

        contentTable = content;
    }

    @Override
    public void onScroll(float shift) {
        contentTable.onScroll(shift);
        backButton.onScroll(shift);
    }
}
