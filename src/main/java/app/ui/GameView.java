package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class GameView extends Table {

    public Canvas owner;

    /**
     * Stores the given StencilDrawer as is; getOwner returns it.
     */
    public GameView(Canvas owner) {
        this.owner = owner;
    }

    public final Canvas getOwner() {
        return owner;
    }
}
