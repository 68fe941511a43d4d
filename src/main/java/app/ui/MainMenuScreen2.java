/*
 * Lays out a menu panel with a 662 by 564 content table above an 80-high navigation bar that holds
 * two animated tiles. Each scroll call forwards the delta to the content table's LabelRenderer
 * children and refreshes the tiles with the current gold and gem counts. The forwarding and the
 * refresh run only while the Saiyan instance and its timer both exist.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MainMenuScreen2 extends LabelRenderer {
    public SpriteActor navBar;

    public Table contentTable;

    public AnimatedTile leftButton;
    public AnimatedTile rightButton;

    public MainMenuScreen2(Canvas screen) {
        super(screen);
        this.top().left();
        contentTable = new Table();
        contentTable.top().left();
        // Calling row() ends the row, so the navigation bar is placed below the content table.
        add(contentTable).width(662).height(564).fill().row();
        navBar = new SpriteActor(this, this.screen);
        navBar.top().left();
        add(navBar).expandX().height(80).fill().padTop(10).left();
        Table table = new Table();
        table.top().left();
        navBar.add(table).expand().fill();
        // Because both tiles use uniform(), their cells get the same size and split the bar's
        // width evenly.
        table.add(leftButton = new AnimatedTile(this.screen, CachedTextureRegion.getByName("mainimg/13"), SharedState.INSTANCE.normalTint)).expand().fill().uniform().pad(13.5f,7,13.5f,7);
        table.add(rightButton = new AnimatedTile(this.screen, CachedTextureRegion.getByName("mainimg/14"), SharedState.INSTANCE.highlightTint)).expand().fill().uniform().pad(13.5f,7,13.5f,7);

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public void onScroll(float delta) {
        // If either is null, the whole call is ignored, including the amount refresh.
        if(Saiyan.getInstance() != null && Saiyan.getInstance().timer != null) {
            for(Actor a : contentTable.getChildren()) {
                if(a instanceof LabelRenderer) {
                    LabelRenderer v = (LabelRenderer) a;
                    v.onScroll(delta);
                }
            }
            leftButton.setAmount(GameState.gold);
            rightButton.setAmount(GameState.gems);
        }
    }
}
