package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class ChangePasswordScreen extends BaseScreen {

	public GameCore game;

    public ChangePasswordPanel headerIcon;

    public LevelThumbnailPanel owner8;

    //Nút Quay về
    public PressButton3 buttonRow;

    public ChangePasswordScreen(final GameCore game) {
        super(game.getState(), Screen2.CHANGE_PASSWORD);
        this.game = game;
        final Table main = new MainImageActor2(this, graphics);
        main.top();
        // Main table is 521x712, pushed down 250; header 530 + padding 40 + button 74 = 644, which
        // fits the 712 height.
        this.add(main).size(521, 712).fill().padTop(250);

        headerIcon = new ChangePasswordPanel(this.game);
        main.add(headerIcon).expandX().height(530).fill().padBottom(40).row();

        owner8 = new LevelThumbnailPanel(graphics, FontManager.sairaBoldShadow, 28, "Xác nhận");
        owner8.addListener(new LoginSubmitClickListener(this));
        main.add(owner8).size(210, 74);

        buttonRow = new PressButton3(graphics);
        // alignment 10 is top-left
        buttonRow.setPosition(10, ScreenConfig.height - 10, 10);
        addActor(buttonRow);
        buttonRow.addListener(new BackClickListener2(this));
    }

}
