package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ViewState {
    public boolean isEnabled;
    public boolean isDirty;
    public boolean isVerbose;
    public boolean isHidden;
    public boolean isFocused;
    public boolean isClosed;
    public boolean isAnimating;
    public boolean isSelected;
    public boolean isRunning;
    public boolean isLocked;
    public boolean isPaused;
    public boolean isDebug;
    public boolean isReady;
    /**
     * A mob's four timed status marks, each an on flag, the time it started and its length in
     * milliseconds: drawn over the mob until the time runs out or the mob dies.
     */
    public boolean setup, running, animator, visible;
    public long lifetime, lastTimeB, body, hitbox;
    public int changeTimeMillis, frameIntervalB, frameIndexA, viewCamera;
    /** Hits the server reported on the mob, shown when its attack animation lands. */
    public Array<ServerEntry> phase = new Array<>();
    /** A slowed mob moves at a fifth of its speed. */
    public boolean slowed;

    public int selectedIndex;
    public int targetIndex;
    public int originIndex;
    public int pageIndex;
    public int pageSize;
    public int itemCount;
    public int maxCount;
    public int retryCount;
    public int rowCount;
    public int columnCount;
    public int frameCount;
    public int lastIndex;

    public long elapsedMillis;
    public long deadlineMillis;
    public long startNanos;
    public long timeoutNanos;
    public long lastUpdateNanos;
    public long seedValue;
    public long totalBytes;
    public long minDelay;
    public long maxDelay;
    public long baseTime;
    public long eventCursor;
    public long lastSeenMillis;

    public float scaleFactor;

    public com.badlogic.gdx.scenes.scene2d.ui.Table activeUiTable;
    /**
     * Initial backing capacity is 5. The array grows when more are added.
     */
    public Array itemList = new Array<>(5);

    public ViewState() {
    }

    /** The view state of a character; it starts empty like a mob's. */
    public ViewState(Entity owner) {
    }

    /** While running, the mob's speed is held at its base. */
    public boolean isActive() {
        return isRunning;
    }

    public void dispose() {
        clearItems();
    }

    /**
     * Sets size to zero but keeps the backing array for reuse.
     */
    public void clearItems() {
        itemList.clear();
    }

    /**
     * Returns true when any of isEnabled, isClosed or isDebug is set. It does not look at itemList
     * or itemCount.
     */
    public boolean hasPendingItems() {
        return isEnabled || isClosed || isDebug;
    }
}
