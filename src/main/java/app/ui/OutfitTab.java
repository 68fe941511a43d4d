/*
 * Popup dialog whose content is one nested dialog holding a RankScreen, with a close button placed
 * from the dialog's size.
 */
package app.ui;

public final class OutfitTab extends PopupDialog {

    public OutfitTab(GameScreen game) {
        super(game, ImageInfo.ICON_WIDE, 24, true);
        createCloseButton(getWidth() - 45, getHeight() - 45, 60, 60);
    }

    @Override
    public final void buildContent() {
        addNestedDialog("GHÉP CẢI TRANG", new RankScreen(owner.skin));
    }
}
