/*
 * Popup dialog with a close button near its top-right corner whose content is a single titled
 * nested MainLayout.
 */
package app.ui;

public final class ExploreButton extends PopupDialog {

  public ExploreButton(GameScreen gv) {
    super(gv, ImageInfo.ICON_WIDE, 30, true);
    // Button is 60x60, placed 45 inside the top-right corner.
    this.createCloseButton(this.getWidth() - 45, this.getHeight() - 45, 60, 60);
  }

  @Override
  public final void buildContent() {
    this.addNestedDialog("KHẢM PHA LÊ", new MainLayout(this.owner.skin));
  }
}
