/*
 * Lays out two uniform, equal-sized cells. The first is a MainMenuScreen2 holding a
 * CraftingScreen. The second is an InventoryPanel2 built with 11 and padded 26 on the left.
 * onScroll forwards each delta to both children.
 */
package app.ui;

public final class CompactProfileRow extends LabelRenderer {
    public MainMenuScreen2 avatar;
    public InventoryPanel2 badge;

    public CompactProfileRow(Canvas owner) {
        super(owner);
        MainMenuScreen2 profileRect = new MainMenuScreen2(this.screen);
        this.avatar = profileRect;
        profileRect.contentTable.add(new CraftingScreen(this.screen)).expand().fill();

        this.add(profileRect).expand().fill().uniform();

        this.badge = new InventoryPanel2(this.screen, 11);

        this.add(this.badge).expand().fill().uniform().padLeft(26.0f);
    }

    @Override
    public final void onScroll(float delta) {
        this.avatar.onScroll(delta);
        this.badge.onScroll(delta);
    }
}
