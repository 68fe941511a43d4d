/*
 * Builds the login panel as nested scene2d tables: a title row, then a form of account, password
 * and server rows, each 78 high with 13 below. attemptLogin stores the two typed values through
 * SettingsStore and sends them through GameSender; onScroll later writes the stored values back,
 * so the last submitted account reappears.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.github.tommyettinger.textra.TextraLabel;

public final class LoginTable
  extends LabelRenderer
{
  public CursorTextField usernameField;
  public CursorTextField passwordField;
  public TextraLabel titleLabel;
  public GuildButton showPasswordButton;
  public MenuButton3 loginButton;
  public long lastClickTime;
  public MainMenuScreen skin;
  public NinePatchCache backgroundImage;
  public CursorTextField serverField;
  
  public LoginTable(MainMenuScreen skin)
  {
    super(skin.getTextRenderer());
    backgroundImage = NinePatchCache.getUniform("mainimg/61", 50);
    this.skin = skin;
    top();
    // Table padding order is top, left, bottom, right: 70 on each side, 10 above and none below.
    pad(10.0F, 70.0F, 0.0F, 70.0F);
  
    titleLabel = new TextraLabel("[#562705]Đăng nhập", FontManager.getCachedFont(FontManager.sairaBold, 50));
    // Align value 2 is top; the [#562705] markup is the same brown as ThemeColors.frameBrown.
    titleLabel.setAlignment(2);
    add(titleLabel).expandX().height(80.0F).fill().padBottom(30.0F).row();
    Table formTable = new Table().top().left();
    add(formTable).grow();
    usernameField = new CursorTextField(screen, "", false, "mainimg/164", "mainimg/148");

    usernameField.setMessageText("Tài khoản");
    (usernameField).addListener(new EnterKeyListener2(this));
    formTable.add(usernameField).expandX().height(78.0F).fill().padBottom(13.0F).row();
    passwordField = new CursorTextField(screen, "", true, "mainimg/164", "mainimg/148");
    passwordField.setMessageText("Mật khẩu");
    passwordField.addListener(new EnterKeyListener(this));
    passwordField.setPasswordCharacter('*');
    passwordField.setPasswordMode(true);
    Table passwordRow = new Table();
    formTable.add(passwordRow).expandX().height(78.0F).fill().padBottom(13.0F).row();
    passwordRow.add(passwordField).expand().fill();
    showPasswordButton = new GuildButton(this.screen, passwordField);
    showPasswordButton.setSize(74.0F, 50.0F);
    // Alignment 16 is right with vertical centring: the 74 by 50 button ends at x 740 and is
    // centred on y 39, half the 78-high row.
    showPasswordButton.setPosition(740.0F, 39.0F, 16);
    // Added with addActor rather than add, so the table layout ignores it and it floats over the
    // password field instead of taking a cell.
    passwordRow.addActor(showPasswordButton);
    Table serverRow = new Table();
    formTable.add(serverRow).expandX().height(78.0F).fill().padBottom(13.0F).row();
    serverField = new CursorTextField(screen, "Huyền Thoại Rồng");
    serverField.getStyle().background = new NinePatchDrawable(NinePatchCache.getUniform("mainimg/164", 17).getPatch());
    // Passing the style back makes the field apply the background swapped in above.
    serverField.setStyle(serverField.getStyle());
    serverField.setDisabled(true);

    serverRow.add(serverField).width(640.0F).expandY().fill();
    serverRow.add(loginButton = new MenuButton3(this.screen))
      .width(99.0F).expandY().fill().padLeft(15.0F);
    loginButton.addListener(new ActionClickListener9(this));
  }
  
  // Ignores repeated attempts within one second of the last one.
  public static void attemptLogin(LoginTable loginTable)
  {
    if (GameUtils.hasElapsed(loginTable.lastClickTime, 1000))
    {
      // Stamped only when an attempt passes, so blocked clicks do not extend the wait.
      loginTable.lastClickTime = System.currentTimeMillis();
      
      // Stored before sending, these are the values onScroll puts back into the fields.
      SettingsStore.saveCredentials(loginTable.usernameField.getText(), loginTable.passwordField.getText());
      GameSender.getInstance().sendPing115(loginTable.usernameField.getText(), loginTable.passwordField.getText());
    }
  }
  
  @Override
  public final void draw(Batch batch, float parentAlpha)
  {
    super.draw(batch, parentAlpha);
  }
  
  // Fills the fields with the stored account values.
  @Override
  public final void onScroll(float amountY)
  {
    usernameField.setText(SettingsStore.getUsername());
    passwordField.setText(SettingsStore.getPassword());
    serverField.setText(SettingsStore.getServerName());
  }
}
