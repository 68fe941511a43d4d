/*
 * Sends the value, parsed from its text as an int, in a use-magic request.
 */
package app.ui;

public final class IntValueConsumer implements ValueCallback {
    @Override
    public final void accept(Object obj) {
        GameSender.getInstance().sendUseMagic(Integer.parseInt(obj.toString()));
    }
}
