/*
 * Mutable data for one cooldown entry; label starts empty rather than null.
 */
package app.ui;

public final class CooldownState {
    public byte kind;
    public CachedTextureRegion target;
    public int deadline;
    public long interval;
    public int index;
    public String label = "";
}
