/*
 * Builds a screen with one fixed-size background table that stacks an announcement dialog above a
 * "Trang chủ" button; clicking the button runs a UrlOpenListener bound to this screen.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class HomeScreen extends BaseScreen {

  public HomeScreen(final MainMenuScreen game) {
    super(game.getTextRenderer(), Screen2.UPDATE_VERSION);
    this.game = game;

    // "app" is the inherited reference set up by the base widget
    final Table back = new MainImageActor3(this, screen);
    back.top();
    add(back).size(643f, 626f).fill().padTop(220f);

    // The row() call ends the first row, so the 210x74 button sits on its own line below the
    // 480-high dialog.
    back.add(contentPanel = new AnnouncementDialog(screen)).expandX().height(480f).fill().padBottom(20f).row();
    back.add(backButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Trang chủ")).size(210f, 74f);
    backButton.addListener(new UrlOpenListener(this));
  }

  public MainMenuScreen game;
  public AnnouncementDialog contentPanel;
  public ConfirmButton2 backButton;

}
