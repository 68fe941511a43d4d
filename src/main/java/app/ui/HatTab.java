/*
 * Popup dialog, closed by a button placed from its own size, whose content is one nested
 * CompactProfileRow dialog.
 */
package app.ui;

public final class HatTab extends PopupDialog {

	public HatTab(GameScreen game) {
		super(game, ImageInfo.ICON_WIDE, 23, true);
		createCloseButton(getWidth() - 45, getHeight() - 45, 60, 60);
	}

	@Override
	public final void buildContent() {
		addNestedDialog("GHÉP NGỌC RỒNG", new CompactProfileRow(owner.skin));
	}
}
