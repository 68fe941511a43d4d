package app.ui;

import com.badlogic.gdx.utils.Array;

/**
 * The event, notice and sale-duration configuration that the server sends in the resources block
 * (GameDataLoader.loadResourcesVersion fills it).
 */
public abstract class GameConfig {
    public static int configVersion;
    /**
     * The market's sale durations, IntTriple(index, hours, fee): the sale form's "Thời gian" row,
     * which reads them as GameState.tileRows.
     */
    public static Array<IntTriple> tiers = GameState.tileRows;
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
