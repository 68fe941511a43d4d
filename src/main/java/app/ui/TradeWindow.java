/*
 * Popup with a close button and two labelled tab buttons, each backed by its own panel.
 */
package app.ui;

public final class TradeWindow extends PopupDialog {
    public TradeWindow(final GameScreen gameScreen) {
        super(gameScreen, ImageInfo.ICON_WIDE, 27, true);
        // The 60-unit button starts 45 units from the right and top edges, so it extends 15 units
        // past both.
        this.createCloseButton(this.getWidth() - 45.0f, this.getHeight() - 45.0f, 60.0f, 60.0f);
        this.handler = new ActionRunnable(this);
    }

    @Override
    public final void buildContent() {
        this.addButton("Giao dịch", new MainPanel(owner.skin));
        this.addButton("Hành trang", new SplitPanel2(owner.skin, 5));
    }
}
