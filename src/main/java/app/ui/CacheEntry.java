package app.ui;

/**
 * A running timer shown on the HUD's FloatingTextLabel: its MessageFormat label ({0} is the time
 * left), when it started and how long it runs, in milliseconds.
 */
public final class CacheEntry {
    public String label;
    public long timestamp;
    public long expiry;
}
