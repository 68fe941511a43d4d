/*
 * Popup dialog that adds a close button and shows a ServerListPanel3 under a fixed title as its
 * content.
 */
package app.ui;

public final class GemMergeButton extends PopupDialog {
   public GemMergeButton(GameScreen screen) {
      super(screen, ImageInfo.ICON_WIDE, 38, true);
      // The 60 by 60 close button is placed 45 units in from the dialog's width and height.
      this.createCloseButton(this.getWidth() - 45.0F, this.getHeight() - 45.0F, 60.0F, 60.0F);
   }

   @Override
   public final void buildContent() {
      this.addNestedDialog("GHÉP NGỌC RỒNG NAMẾC", new ServerListPanel3(owner.skin));
   }
}
