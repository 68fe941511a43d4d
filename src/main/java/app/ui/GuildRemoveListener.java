/*
 * Opens a context menu for a guild list item, with a join option and a guild-info button, at the
 * click's x position.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class GuildRemoveListener extends ClickListener {

    public final ListenerPool guild;
    public final GuildListItem owner;

    public GuildRemoveListener(ListenerPool pool, GuildListItem item) {
        guild = pool;
        owner = item;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        // Items without a guild show no menu, which also keeps the getGuild().rename lookup below
        // from dereferencing null.
        if (owner.getGuild() == null) return;

        // The info button gets its screen from the pool's owner and routes its press through a
        // ScreenCallback bound to this listener.
        GuildMenuWindow2.getInstance()
                .showMenu(owner, x, 0,
                        GuildMenuWindow2.applyJoin.getInstance(owner.getGuild().rename),
                        new PressableButton2(guild.owner.screen, "Thông tin bang hội", new ScreenCallback(this))
                );
    }

}
