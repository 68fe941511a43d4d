/*
 * Lays out two equal-size cells side by side: a MainMenuScreen2 whose content table holds a
 * GemInlayPanel, and an InventoryPanel2 padded 26 to the left.
 */
package app.ui;

public final class MainMenuPanel extends LabelRenderer {
    public MainMenuScreen2 content;
    public InventoryPanel2 button;

    public MainMenuPanel(Canvas stencil) {
        super(stencil);
        this.content = new MainMenuScreen2(screen);
        this.content.contentTable.add((new GemInlayPanel(screen))).expand().fill();
        this.add(content).expand().fill().uniform();
        this.button = new InventoryPanel2(this.screen, 18);
        this.add(button).expand().fill().uniform().padLeft(26F);
    }

    @Override
    public final void onScroll(float scrollPos) {
        // Both children get the same position, so they scroll together.
        this.content.onScroll(scrollPos);
        this.button.onScroll(scrollPos);
    }
}
