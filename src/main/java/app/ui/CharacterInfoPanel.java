/*
 * Popup dialog whose one button opens a ContentTable built from the owner's skin; buildContent
 * keeps that table in infoPanel.
 */
package app.ui;

public final class CharacterInfoPanel extends PopupDialog {

  public CharacterInfoPanel(final GameScreen app) {
    super(app, ImageInfo.ICON_WIDE, 12, true);
    createCloseButton(getWidth() - 45f, getHeight() - 45f, 60f, 60f);
  }

  public ContentTable infoPanel;

  @Override
  public final void buildContent() {
    addButton("Thông tin nhân vật", infoPanel = new ContentTable(owner.skin));
  }

}
