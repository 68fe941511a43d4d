/*
 * Builds the login screen: a fixed-size background table with the login form on a full-width row,
 * and register and login buttons side by side beneath it, each wired to its own click listener.
 * While auto-login is on, zoom events retry the form's login, throttled by a stored timestamp;
 * scroll events pass straight to the form.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class LoginScreen extends BaseScreen {

    public MainMenuButton loginButton;

    public MainImageSprite registerButton;

    public LoginTable form;

    public int intervalMillis = 5000;

    public MainMenuScreen game;

    public LoginScreen(MainMenuScreen game) {
        super(game.getTextRenderer(), Screen2.LOGIN);
        this.game = game;
        Table background = new TitleButton(this, screen);
        background.top();
        add(background).size(891, 611).fill().padTop(200);
        // colspan(2) lets the form span the two button cells added on the next row.
        background.add(form = new LoginTable(game)).expandX().height(405).fill().colspan(2).padBottom(25).row();

        registerButton = new MainImageSprite(screen, FontManager.sairaBoldShadow, 32, "Đăng ký", 4);
        loginButton = new MainMenuButton(screen, FontManager.sairaBoldShadow, 32, "Đăng nhập", 4);

        background.add(registerButton).size(360, 95).padLeft(75);
        background.add(loginButton).size(360, 95).padRight(75);

        registerButton.addListener(new ButtonClickHandler(this));
        loginButton.addListener(new ConfirmClickListener6(this));

    }
    public long lastCheckMillis;

    @Override
    public final void onZoom(float initialDistance) {
        // Retry auto-login at most once per interval
        if (SettingsStore.autoLogin && GameUtils.hasElapsed(lastCheckMillis, intervalMillis)) {
            LoginTable.attemptLogin(form);
            // Recording the time after the attempt restarts the wait for the next retry.
            lastCheckMillis = System.currentTimeMillis();
        }
    }

    @Override
    public final void onScroll(float amountX) {
        form.onScroll(amountX);
    }
}
