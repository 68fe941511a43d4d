package app.ui;

import com.badlogic.gdx.utils.Disposable;

public final class ServerEntry implements Disposable {
    public long serverId;
    public EntryRegistry registry;
    public boolean active;

    public ServerEntry(EntryRegistry registry, long serverId, boolean active) {
        this.registry = registry;
        this.serverId = serverId;
        this.active = active;
        // Each new entry registers itself, so release can find it by identity.
        registry.entries.add(this);
    }

    public final void release(EntryRegistry eb) {
        // An entry already gone from the registry spawns an effect instead of notifying again.
        if (!registry.entries.contains(this, true)) {
            EffectHelper.spawnEffect(registry, serverId, active);
        } else {
            registry.entries.removeValue(this, true);
            registry.notifyReleased(serverId, active);
        }
    }

    @Override
    public final void dispose() {
        registry = null;
    }
}
