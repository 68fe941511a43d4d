package app.ui;

import com.badlogic.gdx.Gdx;

public final class MenuScreen extends TabbedPane {
    public PagedContainer game;
    public GuildInfoPanel infoTab;
    public ScrollableItemPanel memberTab;

    public MenuScreen(PagedContainer game) {
        super(game.getPageGroup());
        this.game = game;
        this.addTab("Thông tin", this.infoTab = new GuildInfoPanel(this.Renderer));
        this.addTab("Thành viên", this.memberTab = new ScrollableItemPanel(this.Renderer));
    }

    public final void update(SaveData data) {
        // Null data is ignored, so both tabs keep their previous contents.
        if (data == null) {
            return;
        }

        this.infoTab.update(data);
        this.memberTab.update(data);
        // Scroll advances by the last frame's duration on each update.
        this.onScroll(Gdx.graphics.getDeltaTime());
    }
}
