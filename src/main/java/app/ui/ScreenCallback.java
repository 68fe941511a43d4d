package app.ui;

public final class ScreenCallback implements ValueCallback {

    public GuildRemoveListener screen;

    public ScreenCallback(GuildRemoveListener listener) {
        this.screen = listener;
    }

    @Override
    public final void accept(Object value) {

        // The value is ignored; the grid is re-pointed at the owner's guild before the labels are
        // refreshed.
        this.screen.parent.owner.listPanel.getGrid().setSelectionListener(this.screen.owner.getGuild());

        this.screen.parent.owner.listPanel.updateLabels(1);
    }
}
