/*
 * Handles a visit by asking the shared sender to load the map named by the node's index.
 */
package app.ui;

public final class CharacterSlot extends TargetHandler
{
    public CharacterSlot(final int index, final String message)
    {
        super(index, message);
    }

    @Override
    public final void visit(SkeletonNode node)
    {
        GameSender.getInstance().sendLoadMap(node.index);
    }
}
