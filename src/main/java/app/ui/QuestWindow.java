/*
 * Popup dialog with a close button and two buttons, each opening a panel built from the owner's
 * skin.
 */
package app.ui;

public final class QuestWindow extends PopupDialog {
    @Override
    public final void buildContent() {
        this.addButton("Nhi\u1EC7m v\u1EE5 ch\u00EDnh", new RewardScreen(owner.skin));
        this.addButton("Nhi\u1EC7m h\u00E0ng ng\u00E0y", new RandomRewardPanel(owner.skin));
    }

    public QuestWindow(GameScreen screen) {
        super(screen, ImageInfo.ICON_WIDE, 19, true);
        // Placed 45 in from the top-right, so the 60-unit button overhangs.
        this.createCloseButton(this.getWidth() - 45.0F, this.getHeight() - 45.0F, 60.0F, 60.0F);
    }
}
