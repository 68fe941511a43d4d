/*
 * Disconnect panel for the main menu: a 643 by 626 table, padded 220 down from the top, stacks a
 * notice dialog above a close button whose clicks go to a listener bound to this panel.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class DisconnectPanel extends BaseScreen {

    public MainMenuScreen game;

    public ServerNoticeDialog noticeDialog;

    public ConfirmButton2 closeButton;

    public DisconnectPanel(MainMenuScreen game) {
        super(game.getTextRenderer(), Screen2.DISCONNECT);
        this.game = game;

        Table table = new MainScreenWidget(this, this.screen);
        table.top();
        add(table).size(643.0F, 626.0F).fill().padTop(220.0F);

        // The notice spans the spare width and ends the row, so the close button lands on the line
        // below it.
        table.add(this.noticeDialog = new ServerNoticeDialog(this.screen)).expandX().height(480.0F).fill().padBottom(20.0F).row();

        table.add(this.closeButton = new ConfirmButton2(this.screen, FontManager.sairaBoldShadow, 28, "Đóng")).size(210.0F, 74.0F);

        this.closeButton.addListener(new ToggleClickListener11(this));
    }
}
