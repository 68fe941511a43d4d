/*
 * Lays out two equal-width columns: a MainMenuScreen2 wrapping a MenuScreen2, and an
 * InventoryPanel2 created with 13. onScroll is forwarded only to the outer wrapper and the
 * sidebar.
 */
package app.ui;

public final class RankScreen extends LabelRenderer {
    public MainMenuScreen2 listScroll;
    public MenuScreen2 rankPanel;
    public InventoryPanel2 sidebar;
    public RankScreen(Canvas renderer) {
        super(renderer);
        listScroll = new MainMenuScreen2(screen);
        rankPanel = new MenuScreen2(screen);
        listScroll.contentTable.add(rankPanel).expand().fill();
        add(listScroll).expand().fill().uniform();
        sidebar = new InventoryPanel2(screen, 13);
        // Both cells use uniform, so the columns get equal size, with a 26 unit gap before the
        // sidebar.
        add(sidebar).expand().fill().uniform().padLeft(26);
    }
    @Override
    public final void onScroll(float deltaTime) {
        listScroll.onScroll(deltaTime);
        sidebar.onScroll(deltaTime);
    }
}
