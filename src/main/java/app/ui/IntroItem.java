/*
 * Target handler whose visit sends the visited node's index to the server as a target action.
 */
package app.ui;

public final class IntroItem extends TargetHandler {

    public IntroItem(final int id, final String name) {
        super(id, name);
    }

    @Override
    public final void visit(final SkeletonNode value) {
        GameSender.getInstance().sendTargetAction(value.index);
    }
}
