/*
 * Lays out the equipped-player list and the stats panel side by side, forwarding zoom and scroll
 * to both.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class PlayerPanel extends LabelRenderer {
    public PageListPanel playerView;
    public StatsPanel infoView;

    public PlayerPanel(Canvas screen) {
        super(screen);
        // Uniform cells with 13 padding on each inner side give equal halves and a 26-unit gap
        // between them.
        add(this.playerView = new PageListPanel(this.screen, GameState.equipped, PanelKind.MY_PLAYER)).expand().fill().uniform().padRight(13.0f);
        add(this.infoView = new StatsPanel(this.screen)).expand().fill().uniform().padLeft(13.0f);
        setVisible(true);
    }

    @Override
    public final void draw(Batch batch, float f) {
        super.draw(batch, f);
    }

    @Override
    public final void onZoom(float f) {
        this.playerView.onZoom(f);
        this.infoView.onZoom(f);
    }

    @Override
    public final void onScroll(float f) {
        // Listener and hero are refreshed from Saiyan.getInstance() on every scroll.
        this.playerView.setSelectionListener(Saiyan.getInstance());
        this.playerView.onScroll(f);
        this.infoView.setHero(Saiyan.getInstance());
    }
}
