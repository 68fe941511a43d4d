/*
 * Visiting a node sends a skill request with that node's index through GameSender.
 */
package app.ui;

public final class CommandAction extends TargetHandler
{




public CommandAction(int typeId, String name)
{
super(typeId, name);
}

@Override
public final void visit(SkeletonNode n)
{
	GameSender.getInstance().sendRequestSkill(n.index);
}

	
		

}
