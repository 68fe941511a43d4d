/*
 * Popup dialog with a wide icon, a close button overlapping its top-right corner, and a single
 * nested friends menu titled "TỔ ĐỘI".
 */
package app.ui;

public final class MenuButton extends PopupDialog {

    public MenuButton(GameScreen screen) {
        super(screen, ImageInfo.ICON_WIDE, 17, true);
        createCloseButton(getWidth() - 45f, getHeight() - 45f, 60f, 60f);
    }

    @Override
    public void buildContent() {
        this.addNestedDialog("TỔ ĐỘI", new FriendsMenu(owner.skin));
    }
}
