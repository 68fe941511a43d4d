/*
 * Shows the red dot for a mail row only while that row holds mail that is not selected.
 */
package app.ui;

public final class ActiveCondition extends RedDotRenderer {
    public MailRow source;

    public ActiveCondition(MailRow source) {
        this.source = source;
    }

    @Override
    public boolean isActive() {
        TreeNode mail = source.mail;
        return mail != null && !mail.selected;
    }
}
