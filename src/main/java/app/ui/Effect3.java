package app.ui;

/** A pooled popup (damage and status numbers): reset before reuse, finish when its run ends. */
public interface Effect3 {
    void reset();

    void finish();
}
