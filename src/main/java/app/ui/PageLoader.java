package app.ui;

/**
 * The answer to the trade's gold prompt: the amount typed becomes the gold of this side's offer
 * (the trade board's time, which the footer shows and "Khoá" sends), and the trade window is
 * redrawn. Text that is not a whole number, or a negative one, changes nothing.
 */
public final class PageLoader implements ResultCallback {
    public GoldAmountPromptListener owner;

    public PageLoader(GoldAmountPromptListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String value, Object target) {
        long gold;
        try {
            gold = Long.parseLong(value.trim());
        } catch (Exception e) {
            return;
        }
        if (gold < 0) {
            return;
        }
        this.owner.grid.assets.time = gold;
        this.owner.grid.onScroll(0f);
    }
}
