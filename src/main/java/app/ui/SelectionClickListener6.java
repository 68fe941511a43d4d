/*
 * Opens a context menu of guild actions when a member panel is clicked. The menu opens only if the
 * panel holds a member, a current Saiyan exists, and the two checked values differ. Which extra
 * actions appear depends on the current player's guild role and the clicked member's type.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

public final class SelectionClickListener6 extends ClickListener {

    public SlotPool owner;
    public GuildMemberPanel pool;

    public SelectionClickListener6(SlotPool lootSlot, GuildMemberPanel buttonMember) {
        this.owner = lootSlot;
        pool = buttonMember;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        final SaveData2 member = pool.getMember();
        final Saiyan master = Saiyan.current();
        if (member != null && master != null) {
            if (master.zIndex != member.guildProsperity) {
                int stage;
                Integer playerId = member.guildProsperity;
                Array<PressableButton2> items = new Array<PressableButton2>();
                // These three entries are added for every member that reaches this point, whatever
                // the role.
                items.add(GuildMenuWindow2.viewInfo.forPlayer(playerId));
                items.add(GuildMenuWindow2.privateChat.forPlayer(playerId));
                items.add(GuildMenuWindow2.addFriend.forPlayer(playerId));
                // Any negative role becomes -1, which matches no case below, so the menu keeps
                // only the three base entries.
                if (master.guildRole() >= 0) {
                    stage = master.guildRole();
                } else {
                    stage = -1;
                }
                switch (stage) {
                    // For example, with role 0 and a type 1 member, the menu has six entries:
                    // view, chat, friend, demote, transfer and rename.
                    case 0: {
                        if (member.type == 2) {
                            items.add(GuildMenuWindow2.guildProsperity.forPlayer(playerId));
                        } else if (member.type == 1) {
                            items.add(GuildMenuWindow2.demoteDeputy.forPlayer(playerId));
                        }
                        items.add(GuildMenuWindow2.transferLeadership.forPlayer(playerId));
                        items.add(GuildMenuWindow2.rename.forPlayer(playerId));
                        break;
                    }
                    case 1: {
                        // Role 1 adds rename only for type 2 members.
                        if (member.type == 2) {
                            items.add(GuildMenuWindow2.rename.forPlayer(playerId));
                            break;
                        }
                        break;
                    }
                }
                // The menu opens at the click's x, with y fixed at 0 on the panel.
                GuildMenuWindow2.getInstance().showActorMenu(pool, x, 0.0f, items);
            }
        }
    }
}
