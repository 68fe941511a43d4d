/*
 * Callback that sets the owner ShooterState to the mode reported by the Entity stored in its
 * userData.
 */
package app.ui;

public final class StateUpdater implements Callback2 {

    public ShooterState owner;

    public StateUpdater(ShooterState state) {
        owner = state;
    }

    @Override
    public final void execute() {
        ShooterState state = owner;
        ShooterState.setState(state, ((Entity) state.userData).getMode());
    }
}
