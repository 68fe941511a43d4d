package app.ui;

import com.badlogic.gdx.utils.Array;

/**
 * The event, notice and top-up configuration that the server sends in the resources block
 * (GameDataLoader.loadResourcesVersion fills it).
 */
public abstract class GameConfig {
    public static int configVersion;
    /** Top-up tiers: IntTriple(index, threshold, reward). */
    public static Array<IntTriple> tiers = new Array<>();
    public static final Notice notice = new Notice();
    public static final Reward reward = new Reward();
    public static final Event firstEvent = new Event();
    public static final Event secondEvent = new Event();

    public static final class Notice {
        public String title = "";
        public String body = "";
        public String footer = "";
    }

    public static final class Reward {
        public int value;
        public int count;
        public String message = "";
    }

    public static final class Event {
        public int amount;
        public int limit;
        public String text = "";
    }
}
