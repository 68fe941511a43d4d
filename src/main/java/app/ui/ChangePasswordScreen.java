/*
 * Builds the change-password screen. A 521×712 image table holds a password panel, with a confirm
 * button below it. A back button sits outside the table, pinned to the top-left corner. Both
 * buttons get listeners that are handed this screen.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class ChangePasswordScreen extends BaseScreen {

	public MainMenuScreen game;

    public ChangePasswordPanel headerIcon;

    public ConfirmButton2 owner8;

    //Nút Quay về
    public PressButton3 buttonRow;

    public ChangePasswordScreen(final MainMenuScreen game) {
        super(game.getTextRenderer(), Screen2.CHANGE_PASSWORD);
        this.game = game;
        final Table main = new MainImageActor2(this, screen);
        main.top();
        // The table is set to exactly 521×712, and padTop(250) pushes it 250 units below whatever
        // sits above it in this screen's layout.
        this.add(main).size(521, 712).fill().padTop(250);

        headerIcon = new ChangePasswordPanel(this.game);
        // row() closes the panel's row, so the confirm button goes on a new row below it instead
        // of beside it.
        main.add(headerIcon).expandX().height(530).fill().padBottom(40).row();

        owner8 = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Xác nhận");
        owner8.addListener(new LoginSubmitClickListener(this));
        main.add(owner8).size(210, 74);

        buttonRow = new PressButton3(screen);
        // alignment 10 is top-left
        buttonRow.setPosition(10, ScreenSize.height - 10, 10);
        addActor(buttonRow);
        buttonRow.addListener(new BackClickListener2(this));
    }

}
