package app.ui;

/**
 * Dialog showing a titled body text, with a close button in the top-right
 * corner.
 */
public final class DetailPanel extends PopupDialog {
    public DetailPanel(GameScreen screen) {
        super(screen, ImageInfo.ICON_WIDE, 24, true);
        // The 60 by 60 button starts 45 units in from the right, so it overhangs the edge by 15.
        createCloseButton(getWidth() - 45.0f, getHeight() - 45.0f, 60.0f, 60.0f);
    }

    @Override
    public final void buildContent() {
        addNestedDialog("KHẢM LINH HỒN RỒNG THIÊNG", new MenuScreen2(owner.skin));
    }
}
