/*
 * Lists nearby parties as pooled rows in a scroll pane and draws a centered placeholder message
 * while the list is empty. Attaching sends ping 103, and onScroll rebuilds the rows from
 * GameState.nearbyParties.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class GroupListPanel extends LabelRenderer {
    public Table table;
    public ScrollPane scrollPane;
    public EntryPool3 itemPool;
    public BitmapFont font;

    public GroupListPanel(Canvas view) {
        super(view);

        this.font = FontManager.sairaBold;
        this.itemPool = new EntryPool3(this);
        this.table = new Table().top().left();
        this.scrollPane = UiUtils.createScrollPane(this.table, true);

        this.scrollPane.setSize(1072.0f, 660.0f);
        this.scrollPane.setPosition(0.0f, 0.0f);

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

        // The placeholder follows the table's children, so it shows until a rebuild adds at least
        // one row.
        if (this.table.getChildren().isEmpty()) {
            screen.drawTextColored(
                    this.font,
                    "Hiện không có nhóm nào lân cận",
                    this.getX() + this.getWidth() / 2.0f,
                    this.getY() + this.getHeight() / 2.0f,
                    Tier.A_8,
                    33.0f,
                    SharedState.INSTANCE.textColor
            );
        }

        screen.resetColor();
    }

    @Override
    public final void onScroll(float value) {
        // Return the current rows to the pool before rebuilding the list
        final Array<Actor> children = this.table.getChildren();
        // Only MemberAvatarButton children go back to the pool; any other child is just dropped by
        // the clear below.
        for (final Actor actor : children) {
            if (actor instanceof MemberAvatarButton) {
                this.itemPool.free((MemberAvatarButton) actor);
            }
        }

        this.table.clear();

        // One row per party, in list order; an empty list leaves the table empty.
        for (final InviteRegistry invite : GameState.nearbyParties) {
            MemberAvatarButton item = (MemberAvatarButton) this.itemPool.obtain();
            item.setProfile(invite);

            // Each row uses 96 height plus 8 padding, so seven parties need 728 units, more than
            // the 660-high pane, and the list scrolls.
            this.table.add(item).size(1062.0f, 96.0f).padBottom(8.0f).row();
        }
    }
}
