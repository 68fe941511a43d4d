/*
 * Scrollable list of nearby characters other than the local player. Attaching sends a ping through
 * GameSender. onScroll rebuilds the table from the services' character list: it returns the old
 * cells to the pool and fills new ones. draw renders the children, then adds a centered message
 * when the table has no rows.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class PlayerListScreen extends LabelRenderer {

    public Table playerTable;
    public ScrollPane scrollPane;
    public EntityPool5 cellPool;
    public BitmapFont font;

    public PlayerListScreen(Canvas drawer) {
        super(drawer);

        this.font = FontManager.sairaBold;
        // The pool recycles avatar cells across rebuilds, so scrolling does not allocate a new
        // widget for each row.
        this.cellPool = new EntityPool5(this);
        this.playerTable = new Table();
        this.playerTable.top().left();
        this.scrollPane = UiUtils.createScrollPane(this.playerTable, true);
        // At 1072 wide, the pane leaves 10 px beside each 1062-wide row.
        this.scrollPane.setSize(1072.0F, 660.0F);
        this.scrollPane.setPosition(0.0F, 0.0F);
        this.addActor(this.scrollPane);
    }

    @Override
    public final void onAttach() {
        GameSender.getInstance().sendPing103();
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        screen.resetColor();
        super.draw(batch, parentAlpha);

        // This holds when no row was built, for example when the only character is the local
        // player.
        if (this.playerTable.getChildren().isEmpty()) {
            screen.drawTextColored(
                    this.font,
                    "Hiện không có người chơi nào lân cận",
                    this.getX() + this.getWidth() / 2.0F,
                    this.getY() + this.getHeight() / 2.0F,
                    Tier.CENTER,
                    33.0F,
                    SharedState.INSTANCE.styleConstants
            );
        }

        screen.resetColor();
    }

    @Override
    public final void onScroll(float y) {
        // Cells are freed before clear() so they go back to the pool instead of being dropped.
        for (Actor actor : this.playerTable.getChildren()) {
            if (actor instanceof AvatarFrameWidget) {
                this.cellPool.free((AvatarFrameWidget) actor);
            }
        }

        this.playerTable.clear();

        for (Object entry : GameApp.instance.getServices().getCharacters()) {
            // The cast expects every character entry to be a Saiyan; any other type throws
            // ClassCastException and stops the rebuild partway.
            Saiyan player = (Saiyan) entry;
            if (!player.equals(Saiyan.getLocalPlayer())) {
                AvatarFrameWidget cell = (AvatarFrameWidget) this.cellPool.obtain();
                cell.setFrameItem(player);
                this.playerTable.add(cell).size(1062.0F, 96.0F).padBottom(8.0F).row();
            }
        }
    }
}
