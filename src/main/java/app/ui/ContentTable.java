/*
 * Table of two equal, growing cells, each with 13-unit right padding: a page list and a stats
 * panel. Zoom goes to both, and each scroll refreshes both from GameState.inspectedPlayer.
 */
package app.ui;

public final class ContentTable extends LabelRenderer {

    public PageListPanel header;

    public StatsPanel body;

    public ContentTable(Canvas parent) {
        super(parent);
        // GameState.inspectedEquipped is read only once, here; later refreshes come through
        // onScroll.
        add(this.header = new PageListPanel(screen, GameState.inspectedEquipped, PanelKind.INFO_PLAYER)).grow().uniform().padRight((float) 13);
        add(this.body = new StatsPanel(screen)).grow().uniform().padRight((float) 13);
    }

    @Override
    public final void onZoom(float ratio) {
        this.header.onZoom(ratio);
        this.body.onZoom(ratio);
    }

    @Override
    public final void onScroll(float y) {
        this.header.setFilter(GameState.inspectedPlayer);
        this.header.onScroll(y);
        this.body.setStats(GameState.inspectedPlayer);
    }
}
