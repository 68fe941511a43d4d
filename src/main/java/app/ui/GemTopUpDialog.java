/*
 * Popup dialog whose content is a tab host created in buildContent, with a close button placed 45
 * units in from the top-right corner.
 */
package app.ui;

public final class GemTopUpDialog
  extends PopupDialog
{
  public TabHost gemButton;
  
  public GemTopUpDialog(GameScreen paramMainScreen)
  {
    super(paramMainScreen, ImageInfo.ICON_WIDE, 14, false);
    add(this.contentGroup).expand().fill();
    createCloseButton(getWidth() - 45.0F, getHeight() - 45.0F, 60.0F, 60.0F);
  }
  
  public final TabHost getGemButton()
  {
    return this.gemButton;
  }
  
  @Override
  public final void buildContent()
  {
    addNestedDialog("NẠP GEM", this.gemButton = new TabHost(owner.skin));
  }
}
