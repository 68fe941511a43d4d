/*
 * Mutable record of player fields with no methods; unset fields stay zero or null.
 */
package app.ui;

public final class SaveData2 {
    public byte type;
    public int level;
    public long coins;
    public long score;
    public String name;
    public long elapsedTime;
    public byte slot;
    public long timestamp;
    public int guildProsperity;
    public int lives;
}
