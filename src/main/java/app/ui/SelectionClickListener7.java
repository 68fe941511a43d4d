/*
 * When clicked, builds a menu of actions bound to the clicked avatar's item index and shows it at
 * the click position. Private chat and view info are always added. Kick is added only under the
 * party rule, and add-friend only when no friend entry's order equals that index.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public final class SelectionClickListener7 extends ClickListener
{
    public AvatarWidget owner;
    
    public SelectionClickListener7(final AvatarWidget owner) {
        this.owner = owner;
    }
    
    @Override
    public final void clicked(final InputEvent inputEvent, final float x, final float y) {
        // Becomes true when some friend entry's order equals this avatar's item index. The scan
        // stops at the first match.
        boolean b = false;
        final Iterator<ButtonSpec> iterator = GameState.friends.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().order == this.owner.item.index) {
                b = true;
                break;
            }
        }
        // Entries are appended in this order, so the optional ones always follow chat and info.
        final Array array = new Array();
        array.add(GuildMenuWindow2.privateChat.bind(Integer.valueOf(this.owner.item.index)));
        array.add(GuildMenuWindow2.viewInfo.bind(Integer.valueOf(this.owner.item.index)));
        // Kick is offered only when the player is in a party and its level is 0.
        if (GameState.myParty != null && GameState.myParty.level == 0) {
            array.add(GuildMenuWindow2.kickFromGuild.bind(Integer.valueOf(this.owner.item.index)));
        }
        if (!b) {
            array.add(GuildMenuWindow2.addFriend.bind(Integer.valueOf(this.owner.item.index)));
        }
        GuildMenuWindow2.getInstance().showActorMenu(this.owner, x, y, array);
    }
}
