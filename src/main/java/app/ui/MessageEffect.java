/*
 * Opens a number input for this handler's target, accepting 1 up to Integer.MAX_VALUE, and hands
 * the result to a ValueHandler.
 */
package app.ui;

public final class MessageEffect extends TargetHandler {
    public MessageEffect(int n, String label) {
        super(n, label);
    }

    @Override
    public final void visit(SkeletonNode inputValue) {
        InputDialog.getInstance().showNumberInput("S\u1ed1 l\u01b0\u1ee3ng", this.target, 1L, 2147483647L, new ValueHandler(this));
    }
}
