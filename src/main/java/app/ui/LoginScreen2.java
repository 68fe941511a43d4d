/*
 * Builds the login screen as a backdrop table pinned to the top, holding a full-width login dialog
 * above two side-by-side buttons. Each button hands its click to a separate listener that receives
 * this screen, and scroll input is passed on to the dialog.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class LoginScreen2 extends BaseScreen {
    public MainMenuScreen game;
    public LoginDialog panel;
    public MainImageSprite loginButton;
    public MainMenuButton registerButton;

    public LoginScreen2(MainMenuScreen game) {
        super(game.getTextRenderer(), Screen2.REGISTER);
        this.game = game;

        Table contentTable = new MenuBackdrop(this, screen);
        contentTable.top();
        add(contentTable).size(891, 611).fill().padTop(200);

        panel = new LoginDialog(game);
        // colspan(2) lets the dialog span both button cells of the row below, and row() closes its
        // row so the two buttons share the next one.
        contentTable.add(panel).expandX().height(405).fill().colspan(2).padBottom(25).row();

        loginButton = new MainImageSprite(screen, FontManager.sairaBoldShadow, 32, "Đăng nhập", 4);
        registerButton = new MainMenuButton(screen, FontManager.sairaBoldShadow, 32, "Đăng ký", 4);

        contentTable.add(loginButton).size(360, 95).padLeft(75);
        contentTable.add(registerButton).size(360, 95).padRight(75);

        loginButton.addListener(new SelectClickListener4(this));
        registerButton.addListener(new ConfirmClickListener3(this));
    }

    @Override
    public void onScroll(float amountY) {
        panel.onScroll(amountY);
    }
}
