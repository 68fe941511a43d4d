/*
 * Parses the value's text as a skill id and sends it through GameSender; non-numeric text throws
 * NumberFormatException.
 */
package app.ui;

public final class PageSelector implements ValueCallback {
    @Override
    public final void accept(Object value) {
        int skillId = Integer.parseInt(value.toString());
        var sender = GameSender.getInstance();
        sender.sendSetSkill(skillId);
    }
}
