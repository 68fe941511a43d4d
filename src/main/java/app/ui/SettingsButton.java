/*
 * Popup dialog with a close button near its top-right corner, whose content is a settings panel
 * shown under the title "CÀI ĐẶT".
 */
package app.ui;

public final class SettingsButton
extends PopupDialog {
    public SettingsButton(GameScreen screen) {
        super(screen, ImageInfo.ICON_WIDE, 15, true);
        this.createCloseButton(this.getWidth() - 45.0f, this.getHeight() - 45.0f, 60.0f, 60.0f);
    }

    @Override
    public final void buildContent() {
        this.addNestedDialog("CÀI ĐẶT", new SettingsPanel2(owner.skin));
    }
}
