/*
 * Opens a menu of view-info, private-chat and add-friend buttons when a guild member panel is
 * clicked, each button built from that member's guildProsperity value.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

public final class SelectionClickListener4 extends ClickListener {

    public ActorPool3 selection;
    public GuildMemberPanel item;

    public SelectionClickListener4(ActorPool3 selection, GuildMemberPanel item) {
        this.selection = selection;
        this.item = item;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // No menu opens for an empty panel, or when the player's zIndex equals that member's
        // guildProsperity value.
        if (this.item.getMember() == null || Saiyan.getPlayer().zIndex == this.item.getMember().guildProsperity) {
            return;
        }
        Array<PressableButton2> actions = new Array<>();
        actions.add(GuildMenuWindow2.viewInfo.create(Integer.valueOf(this.item.getMember().guildProsperity)));
        actions.add(GuildMenuWindow2.privateChat.create(Integer.valueOf(this.item.getMember().guildProsperity)));
        actions.add(GuildMenuWindow2.addFriend.create(Integer.valueOf(this.item.getMember().guildProsperity)));
        // The menu is anchored at the click's x, with y fixed at 0.
        GuildMenuWindow2.getInstance().showActorMenu(this.item, x, 0.0f, actions);
    }
}
