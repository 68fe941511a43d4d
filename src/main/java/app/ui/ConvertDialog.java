/*
 * Popup dialog with a 60-unit close button near its top-right corner, whose content is one
 * labelled button paired with a CarrierPanel built from the owner's skin.
 */
package app.ui;

public final class ConvertDialog extends PopupDialog {
    public ConvertDialog(GameScreen gameScreen0) {
        super(gameScreen0, ImageInfo.ICON_WIDE, 32, true);
        this.createCloseButton(this.getWidth() - 45.0f, this.getHeight() - 45.0f, 60.0f, 60.0f);
    }

    @Override
    public final void buildContent() {
        this.addButton("CHUYỂN HÓA TRANG BỊ", new CarrierPanel(owner.skin));
    }
}
