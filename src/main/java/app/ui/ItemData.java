/*
 * Holds one entry's title, text, priority, code, timeout and slot in public mutable fields, all
 * set together by the constructor.
 */
package app.ui;

public final class ItemData {

    public String title, text;
    public int priority;
    public String code;
    public long timeout;
    public int slot;

    public ItemData(String title, String text, int priority, String code, long timeout, int slot) {
        this.title = title;
        this.text = text;
        this.priority = priority;
        this.code = code;
        this.timeout = timeout;
        this.slot = slot;
    }
}
