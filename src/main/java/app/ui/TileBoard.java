/*
 * Tracks a board through two twelve-entry node arrays, cells and history, plus flags, progress,
 * timing and text fields. The constructor calls reset, which restores defaults and refills both
 * arrays with SkeletonNode.EMPTY. Speed and text are left unchanged by reset. addCell then writes
 * nodes into the first cell that reports itself inactive.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class TileBoard {
    public boolean active;
    public boolean paused;
    public boolean finished;
    public int selectedIndex = -1;
    public Array cells = new Array();
    public Array history = new Array();
    public float progress;
    public float speed = 5.0f;
    public long time;
    public long lastTime;
    public String label;
    public String text;
    public byte state;


    // Replaces the first inactive cell with a copy of the node using the given kind.
    public final void addCell(SkeletonNode node, int kind) {
        SkeletonNode copy;
        copy = new SkeletonNode(node);
        copy.kind = kind;

        // If no cell reports inactive, the loop ends and the copy is dropped without being stored.
        for (int i = 0; i < cells.size; i++) {
            SkeletonNode entry = (SkeletonNode) cells.get(i);
            if (!entry.isInactive()) continue;
            cells.set(i, copy);
            return;
        }
    }

    public TileBoard() {
        reset();
    }

    public final void reset() {
        selectedIndex = -1;
        label = null;
        progress = 0;
        state = 0;
        active = false;
        paused = false;
        finished = false;
        // Clearing first keeps each array at exactly twelve entries; without it, every reset would
        // append twelve more.
        cells.clear();
        history.clear();
        for (int i = 0; i < 12; i++) {
            cells.add(SkeletonNode.EMPTY);
            history.add(SkeletonNode.EMPTY);
        }
        time = 0;
        lastTime = 0;
    }
}
