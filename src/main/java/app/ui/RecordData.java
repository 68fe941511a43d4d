/*
 * Plain data record whose constructor sets every field at once: index, label, type, level, score
 * and count. The name argument is stored as label.
 */
package app.ui;

public final class RecordData {

    public int index;
    public String label;
    public byte type = 0;
    public int level = 0;
    public long score = 0;
    public int count = 0;

    public RecordData(int index, String name, byte type, int level, long score, int count) {
        this.index = index;
        this.label = name;
        this.type = type;
        this.level = level;
        this.score = score;
        this.count = count;
    }

}
