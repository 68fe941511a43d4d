/*
 * A visit sends a use-skill request carrying the visited node's index.
 */
package app.ui;

public final class NamedIndex extends app.ui.TargetHandler {
  public NamedIndex(int label, String x) {
    super(label, x);
  }

  @Override
  public final void visit(app.ui.SkeletonNode n) {
    app.ui.GameSender.getInstance().sendUseSkill(n.index);
  }
}
