package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Listener for member join clicks
 */
public final class ItemClickListener3 extends ClickListener {
    public MemberAvatarButton owner;

    public ItemClickListener3(MemberAvatarButton owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // requestJoin is one shared static action whose target setTarget overwrites, so it carries
        // the id of the member clicked last.
        GuildMenuWindow2 window2 = GuildMenuWindow2.getInstance();
        // Show the actor menu with the join request aimed at this member
        window2.showMenu(owner, x, y, GuildMenuWindow2.requestJoin.setTarget(owner.profile.code));
    }
}
