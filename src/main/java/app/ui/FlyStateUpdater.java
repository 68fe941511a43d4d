/*
 * Callback that sets the player's mode to FLY_UP while its Saiyan user data has gravity off,
 * otherwise IDLE.
 */
package app.ui;

public final class FlyStateUpdater implements Callback2 {
    public ShooterState player;

    public FlyStateUpdater(ShooterState player) {
        this.player = player;
    }

    @Override
    public final void execute() {
        ((Entity) player.userData).setMode(((Saiyan) player.userData).gravityOff ? EffectType.FLY_UP : EffectType.IDLE);
    }
}
