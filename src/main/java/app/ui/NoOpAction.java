/*
 * Target handler whose visit ignores the given node, doing nothing.
 */
package app.ui;

public final class NoOpAction extends TargetHandler {
	public NoOpAction(int pt, String d) { super(pt,d); }
	@Override
	public final void visit(SkeletonNode target) { }
}
