package app.ui;

/**
 * Popup ghép ngọc rồng sao đen, có nút đóng ở góc trên bên phải.
 */
public final class StarPanel extends PopupDialog {

    public StarPanel(GameScreen host) {
        super(host, ImageInfo.ICON_WIDE, 33, true);
        // A 60x60 button placed 45 in from the right and top edges overhangs that corner by 15.
        createCloseButton(getWidth() - 45, getHeight() - 45,
                60, 60);
    }

    @Override
    public final void buildContent() {

        SplitPanel panel = new SplitPanel(owner.skin);
        addNestedDialog("GHÉP NGỌC RỒNG SAO ĐEN", panel);
    }

}
