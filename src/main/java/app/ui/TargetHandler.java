/*
 * Base for handlers that have a fixed type id, a label and an optional target, with subclasses
 * acting on a SkeletonNode in visit.
 */
package app.ui;

public abstract class TargetHandler
{
    public Object target;
    public final int typeId;
    public final String label;
    
    public TargetHandler(final int typeId, final String label) {
        this.typeId = typeId;
        this.label = label;
    }
    
    /**
     * Returns this so the target can be set in a chained call.
     */
    public final TargetHandler setTarget(final Object target) {
        this.target = target;
        return this;
    }
    
    public abstract void visit(final SkeletonNode p0);
}
