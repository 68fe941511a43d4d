/*
 * Target handler whose visit sends a party kick for the visited node's index.
 */
package app.ui;

public final class StringWidget extends TargetHandler {


  public StringWidget(int j, String i) {
    super(j, i);
  }

  @Override
  public final void visit(SkeletonNode actor) {
    GameSender.getInstance().sendPartyKick(actor.index);
  }
}
