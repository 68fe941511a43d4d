package app.ui;

public enum Tier {
    A_1(1), A_2(2), A_3(3), A_4(4), A_5(5), A_6(6), A_7(7), A_8(8), A_9(9);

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
