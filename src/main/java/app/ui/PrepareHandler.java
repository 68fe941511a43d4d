/*
 * When executed, switches the owner's attached entity into GENKI_DAMA_PREPARE mode.
 */
package app.ui;

public final class PrepareHandler implements Callback2 {
    public ShooterState owner;

    public PrepareHandler(ShooterState owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // userData must hold an Entity, or the cast throws.
        Entity player = (Entity) owner.userData;
        player.setMode(EffectType.GENKI_DAMA_PREPARE);
    }
}
