/*
 * A two-tab guild view: update hands one SaveData to both the info tab and the member tab, then
 * calls onScroll once with the current frame time.
 */
package app.ui;

import com.badlogic.gdx.Gdx;

public final class GuildDetailPanel extends TabbedPane {
    public PagedContainer game;
    public GuildInfoPanel infoTab;
    public ScrollableItemPanel memberTab;

    public GuildDetailPanel(PagedContainer game) {
        super(game.getOwner());
        this.game = game;
        this.addTab("Thông tin", this.infoTab = new GuildInfoPanel(this.screen));
        this.addTab("Thành viên", this.memberTab = new ScrollableItemPanel(this.screen));
    }

    public final void update(SaveData data) {
        // A null guild leaves both tabs showing what they already had.
        if (data == null) {
            return;
        }

        this.infoTab.setGuild(data);
        this.memberTab.setItems(data);
        this.onScroll(Gdx.graphics.getDeltaTime());
    }
}
