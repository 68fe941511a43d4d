/*
 * Callback that ignores its value, updates the owning game's grid with the listener owner's guild,
 * then sets the game value to 1.
 */
package app.ui;

public final class ScreenCallback implements ValueCallback {

    public GuildRemoveListener screen;

    public ScreenCallback(GuildRemoveListener listener) {
        this.screen = listener;
    }

    @Override
    public final void accept(Object value) {

        this.screen.guild.owner.game.getGrid().update(this.screen.owner.getGuild());

        this.screen.guild.owner.game.setValue(1);
    }
}
