/*
 * Popup that shows the ranking table inside a nested dialog under the leaderboard heading.
 */
package app.ui;

/**
 * Panel xem bảng xếp hạng
 */
public final class LeaderboardPanel extends PopupDialog {

    public LeaderboardPanel(GameScreen screen) {
        super(screen, ImageInfo.ICON_WIDE, 13, true);
        // The 60-by-60 close button is placed 45 in from the width and height.
        createCloseButton(getWidth() - 45f, getHeight() - 45f, 60f, 60f);
    }

    @Override
    public final void buildContent() {
        addNestedDialog("BẢNG XẾP HẠNG", new RankPanel(owner.skin));
    }
}
