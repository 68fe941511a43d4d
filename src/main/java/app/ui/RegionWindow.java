/*
 * Popup window holding a region panel under the title "KHU VỰC", with a close button near its
 * top-right corner.
 */
package app.ui;

public final class RegionWindow extends PopupDialog {
   public RegionPanel region;

   public RegionWindow(GameScreen screen) {
      super(screen, ImageInfo.REGION_SIZE, 29, false);
      this.add(this.contentGroup).expand().fill();
      // The button sits 45 units in from the right and top edges, using the size set by the
      // superclass.
      this.createCloseButton(this.getWidth() - 45.0F, this.getHeight() - 45.0F, 60.0F, 60.0F);
   }

   @Override
   public final void buildContent() {
      // The region field is only set here, so it stays null until buildContent runs.
      this.addNestedDialog("KHU VỰC", this.region = new RegionPanel(this.owner.skin, "Eddy"));
   }
}
