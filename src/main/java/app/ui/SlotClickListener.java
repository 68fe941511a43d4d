/*
 * Turns clicks on the owner panel's tile board into a two-step toggle. The first click marks the
 * board active and sends a trade offer with the selected index, the board time and every non-null,
 * non-inactive cell. A later click marks it finished and sends a request with the selected index.
 * Either way the panel then rebuilds through onScroll.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

public final class SlotClickListener
extends ClickListener {
    public MainPanel owner;

    public SlotClickListener(MainPanel mainPanel) {
        this.owner = mainPanel;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        GameSender gameSender;
        int n;
        TileBoard tileBoard = this.owner.state;
        if (tileBoard.active) {
            tileBoard.finished = true;
            GameSender.getInstance().sendPing129(tileBoard.selectedIndex);
        } else {
            tileBoard.active = true;
            gameSender = GameSender.getInstance();
            n = tileBoard.selectedIndex;
            long l = tileBoard.time;
            Array array = new Array();
            for (Object cell : tileBoard.cells) {
                SkeletonNode skeletonNode = (SkeletonNode)cell;
                if (skeletonNode == null || skeletonNode.isInactive()) continue;
                array.add(skeletonNode);
            }
            gameSender.sendTradeOffer(n, l, array);
        }
        this.owner.onScroll(0.0f);
    }
}
