/*
 * Builds the forgotten-password screen as a 521 by 712 table, pushed 250 units down, that stacks a
 * LoginPanel above a confirm button. A back button is pinned near the top-left corner of the
 * screen. Confirm clicks go to a ClickFireListener and back clicks to a ClickHandler, and both are
 * given this dialog.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class ForgetPasswordDialog extends BaseScreen {
    public LoginPanel inputPanel;
    public PressButton3 backButton;
    public ConfirmButton2 confirmButton;
    public MainMenuScreen game;

    public ForgetPasswordDialog(MainMenuScreen game) {
        super(game.getTextRenderer(), Screen2.FORGET_PASSWORD);
        this.game = game;

        Table root = new LayeredButton(this, screen);
        root.top();
        add(root).size(521, 712).fill().padTop(250);

        this.inputPanel = new LoginPanel(this.game);
        // The panel's 40-unit bottom padding separates it from the confirm button on the next row.
        root.add(inputPanel).expandX().height(530).fill().padBottom(40).row();

        this.confirmButton = new ConfirmButton2(
                screen,
                FontManager.sairaBoldShadow,
                28,
                "Xác nhận"
        );
        root.add(confirmButton).size(210, 74);
        confirmButton.addListener(new ClickFireListener(this));

        this.backButton = new PressButton3(screen);
        // 10 = top-left alignment
        this.backButton.setPosition(10, GameScreen.screenHeight - 10, 10);
        addActor(this.backButton);
        this.backButton.addListener(new ClickHandler(this));
    }
}
