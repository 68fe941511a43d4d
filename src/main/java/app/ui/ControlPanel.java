package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Panel kênh hệ thống, hiển thị tin nhắn trong một khung cuộn.
 */
public final class ControlPanel extends ChatPanel2 {

    public ControlPanel(Canvas host) {
        super(host, GameState.systemChat, ChatChannel.SYSTEM);
    }

    // không xử lý ở panel này.
    @Override
    public final void onResult(String result) {
    }

    @Override
    public final void buildLayout() {
        // Rebuilds messageTable and scrollPane on each call. Messages stack from the top-left with
        // 10 px right padding.
        messageTable = new Table();
        messageTable.top().left();
        messageTable.padRight(10);

        add(scrollPane = UiUtils.createScrollPane(messageTable, true)).expand().fill();
    }


}
