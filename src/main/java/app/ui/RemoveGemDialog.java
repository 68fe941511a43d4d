/*
 * Popup for removing a gemstone, whose buildContent nests a MenuPanel2 built from the owner's
 * skin.
 */
package app.ui;

public final class RemoveGemDialog extends PopupDialog {
    public RemoveGemDialog(GameScreen owner) {
        super(owner, ImageInfo.ICON_WIDE, 36, true);
        createCloseButton(getWidth() - 45, getHeight() - 45, 60, 60);
    }

    @Override
    public final void buildContent() {
        addNestedDialog("GỠ ĐÁ BẢO THẠCH", new MenuPanel2(owner.skin));
    }
}
