/*
 * Popup dialog with a top-right close button that nests a ServerListPanel2 under the title "TÀU VŨ
 * TRỤ".
 */
package app.ui;

public final class SpaceshipPanel extends PopupDialog {

  public SpaceshipPanel(final GameScreen app) {
    super(app, ImageInfo.ICON_WIDE, 18, true);
    createCloseButton(getWidth() - 45f, getHeight() - 45f, 60f, 60f);
  }

  @Override
  public final void buildContent() {
    addNestedDialog("TÀU VŨ TRỤ", new ServerListPanel2(owner.skin, "Eddy"));
  }
}
