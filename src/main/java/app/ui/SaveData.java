package app.ui;

import com.badlogic.gdx.utils.Array;

public final class SaveData {
    public String saveVersion;
    public String playerName;
    public int coins;
    public int lives;
    public long score;
    public int stage;
    public TemplateText[] tiles = new TemplateText[0];
    public ItemType state;
    public int speed;
    public long elapsed;
    public long startTime;
    public long endTime;
    public boolean paused;
    public boolean muted;
    public long lastSaved;
    public String title;
    /** What the next guild skill gives, shown while no skill is picked. */
    public String newSkillDescription;
    /** The guild's number, which a request to join it names. */
    public int rename;
    /** The icon of the guild's emblem. */
    public int iconId;

    /**
     * Untyped libGDX arrays are created with the object, so a new save starts with empty lists
     * rather than null.
     */
    public Array<SaveData2> inventory = new Array<>();
    public Array<ConfigData> quests = new Array<>();
    public Array<ContextHolder> achievements = new Array<>();
    public Array<String> unlocks = new Array<>();
    public Array<SkeletonNode> events = new Array<>();
}
