/*
 * Popup menu with a 60x60 close button set at width-45, height-45, and two buttons that open a
 * GuildWindow and an ItemSelector.
 */
package app.ui;

public final class GuildMenuWindow extends PopupDialog {

    public GuildMenuWindow(GameScreen screen2) {
        super(screen2, ImageInfo.MENU_SKIN, 5, true);
        this.createCloseButton(this.getWidth() - 45.0f, this.getHeight() - 45.0f, 60.0f, 60.0f);
    }

    @Override
    public final void buildContent() {
        this.addButton("Bang hội", new GuildWindow(this.owner.skin));
        this.addButton("Cửa hàng", new ItemSelector(this.owner.skin));
    }
}
