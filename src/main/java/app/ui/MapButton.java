/*
 * Popup dialog whose content is a single nested dialog wrapping an ItemMenuPanel built from the
 * owner's skin.
 */
package app.ui;

public final class MapButton extends PopupDialog {

  public MapButton(GameScreen screen) {
    super(screen, ImageInfo.ICON_WIDE, 8, true);
    // Close button's position is 45 units in from the right and top edges.
    createCloseButton(getWidth() - 45f, getHeight() - 45f, 60f, 60f);
  }

  @Override
  public final void buildContent() {
    addNestedDialog("B\u1ea2N \u0110\u1ed2", new ItemMenuPanel(owner.skin));
  }
}
