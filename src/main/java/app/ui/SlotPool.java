package app.ui;

import com.badlogic.gdx.utils.Pool;

// Pool of item slot panels; each new panel gets a click listener.
public final class SlotPool extends Pool {
    // Table whose owner is handed to each new panel.
    public CellListTable factory;

    public SlotPool(CellListTable table) {
        this.factory = table;
    }

    @Override
    public final Object newObject() {
        GuildMemberPanel miSlot = new GuildMemberPanel(this.factory.screen);
        // Runs only when the pool creates a panel, so reused panels keep their single listener.
        miSlot.addListener(new SelectionClickListener6(this, miSlot));
        return miSlot;
    }
}
