/*
 * Lists the player's party members in a scrolling table, one pooled avatar frame per member, or
 * shows a wrapped, centered message when there is no party. The constructor builds the table
 * inside a padded scroll pane and shows that message at first. Attaching sends a request through
 * the shared game sender, and onScroll rebuilds the whole table from GameState.myParty.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class InventoryPanel
extends LabelRenderer {
    public BoundPool pool = new BoundPool(this);
    public Table table;
    public ScrollPane scrollPane;
    public TextraLabel emptyLabel;

    public InventoryPanel(Canvas stencilDrawer) {
        super(stencilDrawer);
        this.table = new Table();
        this.table.top().left();
        this.scrollPane = UiUtils.createScrollPane(this.table, false);
        this.add(this.scrollPane).expand().fill().pad(1.0f, 5.0f, 1.0f, 5.0f);
        this.emptyLabel = new TextraLabel("Bạn hiện đang\nkhông ở trong tổ đội", FontManager.createScaledFont(FontManager.sairaBoldShadow, 25, 2.5f));
        this.table.add(this.emptyLabel).expand().fill().padTop(-40.0f);
        this.emptyLabel.setWrap(true);
        this.emptyLabel.setAlignment(1);
    }

    @Override
    public final void onAttach() {
        GameSender.getInstance().sendPing135();
    }

    @Override
    public final void onScroll(float f) {
        AvatarFrameActor avatarFrameActor;
        InviteRegistry team;
        // Hands old frames back to the pool before the clear below, which only detaches them from
        // the table.
        for (Actor actor : this.table.getChildren()) {
            if (!(actor instanceof AvatarFrameActor)) continue;
            this.pool.free((AvatarFrameActor)actor);
        }
        this.table.clear();
        team = GameState.myParty;
        if (team == null) {
            this.table.add(this.emptyLabel).expand().fill().padTop(-40.0f);
            return;
        }
        for (Object item : team.items) {
            RecordData recordData = (RecordData)item;
            avatarFrameActor = (AvatarFrameActor)this.pool.obtain();
            avatarFrameActor.setFrame(recordData);
            // Every member gets 8 pixels of bottom padding except the last, so three members give
            // 8, 8, 0; the incoming argument is overwritten.
            f = recordData == GameState.myParty.items.get(GameState.myParty.items.size - 1) ? 0.0f : 8.0f;
            this.table.add(avatarFrameActor).size(283.0f, 40.0f).padBottom(f).row();
        }
    }
}
