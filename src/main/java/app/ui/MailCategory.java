/*
 * Target handler whose visit passes the visited node's index to sendPing27.
 */
package app.ui;

public final class MailCategory
  extends TargetHandler
{
  public MailCategory(int paramInt, String paramString)
  {
    super(paramInt, paramString);
  }
  
  @Override
  public final void visit(SkeletonNode paramTreeNode)
  {
    GameSender.getInstance().sendPing27(paramTreeNode.index);
  }
}
