/*
 * Target handler whose visit sends a ping carrying the visited node's index.
 */
package app.ui;

public final class TextNode extends TargetHandler {

	public TextNode(int typeId, String name) {
		super(typeId, name);
	}

	@Override
	public final void visit(SkeletonNode rc) {
		GameSender.getInstance().sendPing85(rc.index);
	}
}//end class
