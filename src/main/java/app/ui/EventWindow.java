/*
 * A popup window with a 60x60 close button whose content is a nested menu titled with a caption
 * string, holding four entries; each entry pairs a panel built from the owner's skin with a helper
 * object bound to this window.
 */
package app.ui;

public final class EventWindow extends PopupDialog {
    public EventWindow(GameScreen gameScreen) {
        super(gameScreen, ImageInfo.ICON_WIDE, 28, true);
        // The button sits 45 in from the right and top edges, so at 60 wide and tall it overhangs
        // the window frame by 15 on each side.
        this.createCloseButton(getWidth() - 45.0F, getHeight() - 45.0F, 60.0F, 60.0F);
    }

    @Override
    public final void buildContent() {
        MenuPanel menuPanel = new MenuPanel(this.owner.skin);
        addNestedDialog("PHÚC LỢI", menuPanel);

        menuPanel.addItem("Online ngày", new ListPanel(this.owner.skin), new ActiveItemFinder(this));
        menuPanel.addItem("Mốc nạp", new ScrollableRowList(this.owner.skin), new ActiveItemChecker(this));
        menuPanel.addItem("Điểm danh", new ItemListPanel2(this.owner.skin), new GuildMemberList(this));
        menuPanel.addItem("Mã quà tặng", new GiftCodeScreen(this.owner.skin), new NoInputFilter(this));
    }
}
