/*
 * Holds one server's settings and keeps a static registry of entries keyed by id; register adds an
 * entry, find looks it up and clearEntries empties the registry.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public final class ServerEntry2 {
    /**
     * Shared by all instances; it is a raw map, so find must cast what it returns.
     */
    public static ObjectMap entries = new ObjectMap();
    public int id;
    public String name;
    public int port;
    public int maxPlayers;
    public int ping;
    public int version;
    public int priority;
    public Array<InviteData> items = new Array<>();

    public ServerEntry2(int id, String name, int port, int maxPlayers, int ping, int version, int priority) {
        this.id = id;
        this.name = name;
        this.port = port;
        this.maxPlayers = maxPlayers;
        this.ping = ping;
        this.version = version;
        this.priority = priority;

    }

    public static void clearEntries() {
        entries.clear();
    }

    public static void register(ServerEntry2 entry) {
        // A later entry with the same id replaces the earlier one.
        entries.put(entry.id, entry);
    }

    public static ServerEntry2 find(int id) {
        // Returns null when no entry was registered under this id.
        return (ServerEntry2) entries.get(Integer.valueOf(id));
    }
}
