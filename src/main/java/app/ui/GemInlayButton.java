/*
 * Popup dialog that adds a close button and shows a MainMenuPanel under a fixed title as its
 * content.
 */
package app.ui;

public final class GemInlayButton extends PopupDialog {
   public GemInlayButton(GameScreen screen) {
      super(screen, ImageInfo.ICON_WIDE, 35, true);
      this.createCloseButton(this.getWidth() - 45.0F, this.getHeight() - 45.0F, 60.0F, 60.0F);
   }

   @Override
   public final void buildContent() {
      this.addNestedDialog("KHẢM ĐÁ BẢO THẠCH", new MainMenuPanel(owner.skin));
   }
}
