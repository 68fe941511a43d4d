package app.ui;

public abstract class BaseWidget extends Entity {

    public Entity current;

    public BaseWidget() {
        super(-1, 15);
    }

    @Override
    public final void createBody(BodyFactory factory) {
    }

    @Override
    public void act(float delta) {
        // Follow the attached entity's position
        if (this.current != null) {
            this.getPosition2().set(this.current.getPosition2());
        }
    }

    public void detach() {
        if (this.current != null) {
            this.current.removeChildren(this);
            this.current = null;
        }
        // Resources are released even when no entity was attached.
        this.releaseResources();
    }

    /** An animation or a path that has run to its end lets the widget go. */
    public void onAnimationEnd() {
        detach();
    }

    public void onPathEnd() {
        detach();
    }

    /** A frame cycle or a wait that has run out ends the widget the same way. */
    public void onCycleComplete() {
        detach();
    }

    public void finish() {
        detach();
    }

    /**
     * The entity must be non-null, since its position is read at once.
     */
    public BaseWidget attach(Entity entity) {
        this.current = entity;
        // Copying now places the widget before its next act call.
        this.getPosition2().set(this.current.getPosition2());
        return this;
    }

    public abstract void releaseResources();
}
