/*
 * Option panel that lists spaceship destinations in a scrolling table. The constructor places the
 * caption above an empty table wrapped in a scroll pane. Each onScroll call sets the caption to
 * the current map name, frees the old row buttons back to the pool and rebuilds the table with one
 * pooled button per destination in GameState.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class ServerListPanel2 extends OptionWidget {
    public final int selectedIndex = 1;
    public Table listTable;
    public ScrollPane scrollPane;
    public ActorPool itemPool = new ActorPool(this);

    public ServerListPanel2(Canvas canvas, String title) {
        super(canvas, title);
        this.label.left();
        // The caption fills the full width at a fixed 80 height, with negative top padding pulling
        // it upward.
        this.add(this.label).expandX().height(80).padTop(-30).padLeft(30f).fill().row();
        // listTable is assigned inline so that the scroll pane wraps the same table onScroll
        // refills.
        this.scrollPane = UiUtils.createScrollPane(this.listTable = new Table().top().left(), true);
        this.add(this.scrollPane).expand().fill().padBottom(38f).row();
        this.setVisible(true);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onScroll(float value) {

        this.setCaption("Vị trí hiện tại: " + GameApp.instance.getServices().
                getMapName());
        // Return the previous rows to the pool before rebuilding the list
        for (Array.ArrayIterator<Actor> iterator = this.listTable.getChildren().iterator(); iterator.hasNext(); ) {
            Actor actor = iterator.next();
            if (actor instanceof IconButton6) {
                this.itemPool.free((IconButton6) actor);
            }
        }
        // Clearing must come after the free loop; clearing first would leave no children to return
        // to the pool.
        this.listTable.clear();
        // One row per destination; with none the list stays empty.
        for (int i = 0; i < GameState.spaceshipDestinations.size; ++i) {
            IconButton6 button = (IconButton6) this.itemPool.obtain();
            Option option = (Option) GameState.spaceshipDestinations.get(i);
            // Every listed option is marked inactive before its button shows it.
            option.active = false;
            this.listTable.add(button.setIcon(option)).size(1330, 74).pad(6).row();
        }
    }
}
