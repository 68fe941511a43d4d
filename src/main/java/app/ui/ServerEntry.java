/*
 * Ties a server id and flag to an Entity. Building one appends it to the entity's pendingItems.
 * release removes it and notifies the entity, or spawns an effect if it was already gone from that
 * list.
 */
package app.ui;

import com.badlogic.gdx.utils.Disposable;

public final class ServerEntry implements Disposable {
    public long serverId;
    public Entity registry;
    public boolean active;

    public ServerEntry(Entity registry, long serverId, boolean active) {
        this.registry = registry;
        this.serverId = serverId;
        this.active = active;
        registry.pendingItems.add(this);
    }

    public final void release(Entity eb) {
        // contains and removeValue are passed true, so they match by identity and only this exact
        // instance counts.
        if (!registry.pendingItems.contains(this, true)) {
            EffectHelper.spawnEffect(registry, serverId, active);
        } else {
            registry.pendingItems.removeValue(this, true);
            registry.notifyReleased(serverId, active);
        }
    }

    @Override
    public final void dispose() {
        registry = null;
    }
}
