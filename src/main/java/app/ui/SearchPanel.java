/*
 * Builds a guild search panel: a search row with a text field and button, a scrolling list of
 * pooled GuildListItem rows, and a refresh button. onScroll clears the list and rebuilds it from
 * GameState.foundGuilds. onZoom calls sendPing86 while the list is empty or once a pending refresh
 * meets a scroll position of zero. The flag scrollPending is set through markScrollPending and
 * cleared by onZoom after its send, and lastRefreshTime throttles the empty-list requests.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class SearchPanel extends LabelRenderer {
    /**
     * Recycles GuildListItem rows so each rebuild in onScroll reuses freed items instead of
     * creating new ones.
     */
    public ListenerPool itemPool = new ListenerPool(this);
    public SpeechBubble searchField;
    public ConfirmButton searchButton;
    public Table itemTable;
    public ScrollPane scrollPane;
    public ConfirmButton refreshButton;

    /**
     * Set by markScrollPending and cleared in onZoom right after sending, so one pending request
     * yields one send.
     */
    public boolean scrollPending;
    /**
     * Milliseconds of the last empty-list request, checked against a 1000 ms interval in onZoom.
     */
    public long lastRefreshTime;
    public PagedContainer game;

    public SearchPanel(PagedContainer game) {
        super(game.getOwner());
        top().left();
        Table searchRow = new Table();
        this.add(searchRow).height(50.0F).expandX().fill().row();
        this.searchField = new SpeechBubble(screen, FontManager.sairaBoldPlain, "", Color.WHITE, 26, "");
        this.searchField.setMessageText("Tìm kiếm");
        searchRow.add(this.searchField).height(50.0F).expandX().fill();
        this.searchButton = new ConfirmButton(screen, FontManager.sairaBoldShadow, 24, "Tìm kiếm");
        this.searchButton.addListener(new ScreenClickListener4(this));
        searchRow.add(this.searchButton).size(160.0F, 50.0F).padLeft(10.0F);
        Table listTable = new Table();
        // The scene2d top() and left() calls return the same table, so rows stack from the
        // top-left instead of being centred when the list is short.
        listTable = listTable.top();
        listTable = listTable.left();
        this.itemTable = listTable;
        this.scrollPane = UiUtils.createScrollPane(this.itemTable, false);
        // Forcing vertical scrolling keeps the pane draggable even when the list is shorter than
        // the view.
        this.scrollPane.setForceScroll(false, true);
        this.scrollPane.addListener(new OverscrollDragListener(this));
        this.add(this.scrollPane).grow().padTop(10.0F).padBottom(10.0F).row();
        Table bottomRow = new Table();
        this.add(bottomRow).height(50.0F).expandX().fill().row();
        this.refreshButton = new ConfirmButton(screen, FontManager.sairaBoldShadow, 24, "Làm mới");
        this.refreshButton.addListener(new ForwardingClickListener(this));
        bottomRow.add(this.refreshButton).size(160.0F, 50.0F).expandX().right();
        this.game = game;
    }

    @Override
    public final void onZoom(float zoomVelocity) {
        super.onZoom(zoomVelocity);
        // Request the list again while it is empty, at most once per second.
        if (this.itemTable.getChildren().isEmpty() && GameUtils.hasElapsed(this.lastRefreshTime, 1000)) {
            GameSender.getInstance().sendPing86();
            this.lastRefreshTime = System.currentTimeMillis();
        }

        // A pending refresh is sent once the list is scrolled back to the top.
        if (this.scrollPending && this.scrollPane.getScrollY() == 0.0F) {
            GameSender.getInstance().sendPing86();
            scrollPending = false;
        }
    }

    @Override
    public final void onScroll(float amountX) {
        // Items are returned to the pool before clear(), because clear() only detaches them;
        // children that are not GuildListItem are simply dropped.
        Array.ArrayIterator<Actor> children = this.itemTable.getChildren().iterator();

        Actor child;
        while (children.hasNext()) {
            child = children.next();
            if (child instanceof GuildListItem) {
                itemPool.free((GuildListItem) child);
            }
        }

        this.itemTable.clear();
        // The list is rebuilt in full from GameState.foundGuilds on every call, one
        // 100-high row per entry; an empty collection leaves the table empty.
        Array.ArrayIterator entries = GameState.foundGuilds.iterator();

        while (entries.hasNext()) {
            SaveData data = (SaveData) entries.next();
            GuildListItem item = (GuildListItem) itemPool.obtain();
            item.setGuild(data);
            this.itemTable.add(item).height(100.0F).expandX().fill().padBottom(5.0F).row();
        }
    }

    /**
     * The flag argument is not read; the call always sets scrollPending and returns true.
     */
    public static boolean markScrollPending(SearchPanel panel, boolean flag) {
        panel.scrollPending = true;
        return true;
    }

    public static void performSearch(SearchPanel panel) {
        // Trimming makes whitespace-only input count as empty, so nothing is sent for it.
        String query = panel.searchField.getText().trim();
        if (!query.isEmpty()) {
            GameSender.getInstance().sendChatText(query);
        }

    }
}
