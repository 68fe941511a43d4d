/*
 * Builds a panel from a header, whose content table holds a CraftDialog grid, and an
 * InventoryPanel2 footer created with 8. Both header and footer receive every scroll factor.
 */
package app.ui;

public final class BoardPanel extends LabelRenderer {

    public MainMenuScreen2 header;
    public CraftDialog grid;
    public InventoryPanel2 footer;

    public BoardPanel(Canvas owner) {
        super(owner);

        header = new MainMenuScreen2(owner);

        grid = new CraftDialog(owner);
        header.contentTable.add(grid).expand().fill();
        // Header and footer are both added with expand, fill and uniform, so they share sizing;
        // only the footer is padded, by 26 on the left.
        add(header).expand().fill().uniform();

        footer = new InventoryPanel2(owner, 8);
        add(footer).expand().fill().uniform().padLeft(26);
    }

    @Override
    public final void onScroll(float factor) {
        header.onScroll(factor);
        footer.onScroll(factor);
    }

    public final InventoryPanel2 getFooter() {
        return footer;
    }

    public final CraftDialog getGrid() {
        return grid;
    }

}
