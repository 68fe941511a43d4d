/*
 * A red-dot condition that is active while any entry in GameState.receivedMail, cast to TreeNode,
 * has its active flag false.
 */
package app.ui;

public final class UnfinishedTaskCondition extends RedDotRenderer {
    public MainMenu source;

    public UnfinishedTaskCondition(MainMenu source) {
        this.source = source;
    }

    @Override
    public final boolean isActive() {
        for (Object node : GameState.receivedMail) {
            if (!((TreeNode) node).active) {
                return true;
            }
        }
        return false;
    }
}
