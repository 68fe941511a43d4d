/*
 * Holds a numeric code and label, plus an active flag that starts false.
 */
package app.ui;

public final class Option {
    public int code;
    public String label;
    public boolean active;

    public Option(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
