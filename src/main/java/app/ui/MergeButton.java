/*
 * Popup dialog with a 60-by-60 close button placed relative to its size, holding one titled nested
 * panel.
 */
package app.ui;

public final class MergeButton extends PopupDialog {

	public MergeButton(GameScreen gameScreen) {
		super(gameScreen, ImageInfo.ICON_WIDE, 22, true);
		// tạo nút exit
		createCloseButton(getWidth() - 45, getHeight() - 45, 60, 60);

	}

	@Override
	public final void buildContent() {
		addNestedDialog("GHÉP ĐÁ PHA LÊ", new PanelLayout(owner.skin));
	}
}
