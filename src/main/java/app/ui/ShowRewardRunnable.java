/*
 * Runnable that, when run, fills the shared ItemTooltip instance with the actor, items, count and
 * handlers read from the given MainThreadTask.
 */
package app.ui;

public final class ShowRewardRunnable implements Runnable {
    public MainThreadTask controller;

    public ShowRewardRunnable(MainThreadTask controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ItemTooltip tooltip = ItemTooltip.getInstance();
        ItemTooltip.fillTooltip(tooltip,
                controller.actor,
                controller.items,
                controller.count,
                controller.handlers);
    }
}
