/*
 * Keeps an actor host anchored to a mob of body type 20, re-acquiring one whenever the current
 * target is null, disposed or expired; input and drawing are skipped while none is found.
 */
package app.ui;

public final class ProxyActor extends ActorHost {

    public MobActor target;

    public ProxyActor(GameScreen2 host) {
        super(host);
    }

    @Override
    public final boolean isFinished() {
        QueueState state = GameState.quest;
        return state.slot == 2 && state.level == 0;
    }

    @Override
    public final void onInput(Canvas i) {
        if (this.target == null) return;
        this.stage.onInput(i);
    }

    @Override
    public final void update(float f) {
        super.update(f);

        // look up a new target (body type 20) when the current one is gone
        if (this.target == null || this.target.isDisposed() || this.target.isExpired()) {
            target = GameApp.instance.getServices()
                    .findBodyByType(20);
        }
        if (this.target == null) {
            // Without a target the stage keeps its last position; only getViewBounds is called.
            this.inputHandler.getViewBounds();
            return;
        }

        MobActor effect = this.target;
        // For example, a target at (3, 1) puts the stage at (3.2, 1), slightly right of it.
        this.stage.setPosition(effect.getPosition2().add(0.2f, 0.0f), true);
        this.inputHandler.measureWorldWidth(this.target.getPosition2());
    }

    @Override
    public final void attach(Canvas i) {
        if (this.target == null) return;
        this.inputHandler.drawTree(i);
        this.stage.attach(i);
    }
}
