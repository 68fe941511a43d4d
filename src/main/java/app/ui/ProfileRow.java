/*
 * Uses the same two-cell layout as CompactProfileRow, except the first cell holds an UpgradePanel
 * and the InventoryPanel2 is built with 19. onScroll forwards each delta to both children.
 */
package app.ui;

public final class ProfileRow extends LabelRenderer {
    public MainMenuScreen2 avatar;
    public InventoryPanel2 badge;

    public ProfileRow(Canvas owner) {
        super(owner);
        MainMenuScreen2 profileRect = new MainMenuScreen2(this.screen);
        this.avatar = profileRect;
        profileRect.contentTable.add(new UpgradePanel(this.screen)).expand().fill();

        this.add(profileRect).expand().fill().uniform();

        this.badge = new InventoryPanel2(this.screen, 19);

        this.add(this.badge).expand().fill().uniform().padLeft(26.0f);
    }

    @Override
    public final void onScroll(float delta) {
        this.avatar.onScroll(delta);
        this.badge.onScroll(delta);
    }
}
