/*
 * Fixed score thresholds, each pairing a display label with its numeric value, listed in ascending
 * order.
 */
package app.ui;

public enum ScoreTier {
    A_10000("10k", 10000),
    A_20000("20k", 20000),
    A_30000("30k", 30000),
    A_50000("50k", 50000),
    A_100000("100k", 100000),
    A_200000("200k", 200000),
    A_300000("300k", 300000),
    A_500000("500k", 500000),
    A_1000000("1.000k", 1000000);

    public String label;
    public int value;

    ScoreTier(String label, int value) {
        this.label = label;
        this.value = value;
    }

    /**
     * Builds a new array on each call, in ascending order of value.
     */
    public static ScoreTier[] all() {
        return new ScoreTier[] {A_10000, A_20000, A_30000, A_50000, A_100000, A_200000, A_300000, A_500000, A_1000000};
    }
}
