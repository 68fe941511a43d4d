package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class GameView extends Table {

    public StencilDrawer owner;

    /**
     * Stores the given StencilDrawer as is; getOwner returns it.
     */
    public GameView(StencilDrawer owner) {
        this.owner = owner;
    }

    public final StencilDrawer getOwner() {
        return owner;
    }
}
