/*
 * Plain holder for a labelled entry's level, index, size and duration; enabled starts true and is
 * set outside the constructor.
 */
package app.ui;

public final class ConfigData {
    public String label;
    public int level;
    public int index;
    public int size;
    public long durationMillis;
    public boolean enabled = true;

    /**
     * Level comes before label here, unlike the field order.
     */
    public ConfigData(int level, String label, int index, int size, long durationMillis) {
        this.level = level;
        this.label = label;
        this.index = index;
        this.size = size;
        this.durationMillis = durationMillis;
    }
}
