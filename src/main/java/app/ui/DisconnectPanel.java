package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class DisconnectPanel extends BaseWidget2 {

    public MainMenuScreen game;

    public ServerNoticeDialog noticeDialog;

    public LevelThumbnailPanel closeButton;

    public DisconnectPanel(MainMenuScreen game) {
        super(game.getStage(), Screen2.DISCONNECT);
        this.game = game;

        Table table = new MainScreenWidget(this, this.Renderer);
        table.top();
        // This is a fixed 643x626 box pushed 220 pixels down.
        add(table).size(643.0F, 626.0F).fill().padTop(220.0F);

        // The 480 notice, 20 padding and 74 button use 574 of the 626 height, and top() keeps them
        // at the top.
        table.add(this.noticeDialog = new ServerNoticeDialog(this.Renderer)).expandX().height(480.0F).fill().padBottom(20.0F).row();

        table.add(this.closeButton = new LevelThumbnailPanel(this.Renderer, FontManager.sairaBoldShadow, 28, "Đóng")).size(210.0F, 74.0F);

        this.closeButton.addListener(new Close(this));
    }
}
