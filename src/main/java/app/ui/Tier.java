package app.ui;

public enum Tier {
    A_1(1), A_2(2), A_3(3), A_4(4), A_5(5), A_6(6), A_7(7), A_8(8), A_9(9);


    // Other names the callers give the anchors, by where Canvas draws them (y points up).
    public static final Tier TOP_LEFT = A_1;
    public static final Tier TOP = A_2, TOP_CENTER = A_2;
    public static final Tier TOP_RIGHT = A_3;
    public static final Tier LEFT = A_4, CENTER_LEFT = A_4, MIDDLE_LEFT = A_4, LEFT_CENTER = A_4, LEFT_MIDDLE = A_4;
    public static final Tier CENTER = A_5, center = A_5, CENTERED = A_5, TIER_5 = A_5, LEVEL_5 = A_5, _5 = A_5;
    // Drawn at an entity's position, centred on it.
    public static final Tier EFFECT = A_5, OVERLAY = A_5;
    public static final Tier RIGHT = A_6, RIGHT_CENTER = A_6;
    public static final Tier BOTTOM_LEFT = A_7, TIER_7 = A_7, LEVEL_7 = A_7;
    // Backgrounds and frames drawn from (getX(), getY()) over the actor's size.
    public static final Tier CORNER = A_7, ORIGIN = A_7, PANEL = A_7, topLeft = A_7, DEFAULT = A_7, NORMAL = A_7,
            DRAW_ANCHOR = A_7, FILL_BOUNDS = A_7, STRETCH = A_7, STANDARD = A_7, BACKGROUND = A_7, MENU_BACKGROUND = A_7;
    public static final Tier BOTTOM = A_8, BOTTOM_CENTER = A_8;
    public static final Tier BOTTOM_RIGHT = A_9, TIER_9 = A_9;

    public int level;

    Tier(int i) {
        this.level = i;
    }

    /**
     * Builds a new array on every call, so callers can change it without affecting others.
     */
    public static Tier[] getAll() {
        return new Tier[]{A_1, A_2, A_3, A_4, A_5, A_6, A_7, A_8, A_9};
    }

    // Falls back to A_5 when no constant has the given level.
    public static Tier fromLevel(int i) {
        for (Tier tier : values()) {
            if (tier.level == i) {
                return tier;
            }
        }
        return A_5;
    }
}
