/*
 * Target handler that, on visiting a skeleton node, sends a ping carrying that node's index.
 */
package app.ui;

public final class LocalizedString extends TargetHandler {
	
	public LocalizedString(final int nType, final String nLocalizedText) {
		super(nType, nLocalizedText);
	}

	
	@Override
	public void visit(final SkeletonNode handler) {
		GameSender.getInstance().sendPing68(handler.index);
	}
	
}
