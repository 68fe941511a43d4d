package app.ui;

import com.badlogic.gdx.utils.Pool;

/**
 * Produces pooled {@link Cell2} instances, each with its own click listener.
 */
public final class ButtonPool3 extends Pool {
    public RewardScreen owner;

    public ButtonPool3(RewardScreen owner) {
        this.owner = owner;
    }

    /**
     * The pool calls this only when no freed cell is available, so each listener is attached once
     * per cell.
     */
    @Override
    public final Object newObject() {
        ItemSlotButton2 cell = new ItemSlotButton2(owner.screen);
        cell.hideCheckMark(false);
        cell.enableBadge(true);
        cell.addListener(new GuildClickListener(this, cell));
        return cell;
    }
}
