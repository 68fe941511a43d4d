package app.ui;

import com.badlogic.gdx.utils.Array;

public final class SaveData {
    public String saveVersion;
    public String playerName;
    public int coins;
    public int lives;
    public long score;
    public int stage;
    public Effect[] tiles;
    public ItemType state;
    public int speed;
    public long elapsed;
    public long startTime;
    public long endTime;
    public boolean paused;
    public boolean muted;
    public long lastSaved;
    public String title;

    /**
     * Untyped libGDX arrays are created with the object, so a new save starts with empty lists
     * rather than null.
     */
    public Array inventory = new Array();
    public Array quests = new Array();
    public Array achievements = new Array();
    public Array unlocks = new Array();
    public Array events = new Array();
}
