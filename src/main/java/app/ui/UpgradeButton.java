/*
 * Popup dialog with a 60 by 60 close button placed 45 units in from its far edges. Its content is
 * one labelled ProfileRow built with the owner's skin.
 */
package app.ui;

public final class UpgradeButton extends PopupDialog
{
    public UpgradeButton(final GameScreen gameScreen) {
        super(gameScreen, ImageInfo.ICON_WIDE, 37, true);
        this.createCloseButton(this.getWidth() - 45.0f, this.getHeight() - 45.0f, 60.0f, 60.0f);
    }
    
    @Override
    public final void buildContent() {
        final ProfileRow row = new ProfileRow(super.owner.skin);
        this.addButton("N\u00e2ng c\u1ea5p b\u00f4ng tai", row);
    }
}
