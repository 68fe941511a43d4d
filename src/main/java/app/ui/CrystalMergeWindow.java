/*
 * Popup holding one merge button: the constructor adds a close button, and buildContent creates
 * the button inside a nested titled dialog and stores it for getMergeButton.
 */
package app.ui;

public final class CrystalMergeWindow extends PopupDialog {
    public BoardPanel mergeButton;

    public CrystalMergeWindow(GameScreen screen) {
        super(screen, ImageInfo.ICON_WIDE, 21, true);

        createCloseButton(getWidth() - 45.0F, getHeight() - 45.0F, 60.0F, 60.0F);
    }

    /**
     * Returns whatever buildContent last stored in the public field.
     */
    public final BoardPanel getMergeButton() {
        return mergeButton;
    }

    @Override
    public final void buildContent() {
        addNestedDialog("GHÉP ĐÁ CỰC QUANG", (this.mergeButton = new BoardPanel(this.owner.skin)));
    }
}
