/*
 * libGDX pool that builds GuildListItem rows for the owner SearchPanel's screen.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ListenerPool extends Pool {

    public final SearchPanel owner;

    public ListenerPool(SearchPanel owner) {
        this.owner = owner;
    }

    @Override
    public final Object newObject() {
        GuildListItem item = new GuildListItem(this.owner.screen);
        // Each new row gets its own GuildRemoveListener, holding this pool and that row.
        item.addListener(new GuildRemoveListener(this, item));
        return item;
    }
}
