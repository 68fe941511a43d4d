/*
 * Parses the argument's string form as an int and passes it to sendPing18.
 */
package app.ui;

public final class IntegerConsumer implements ValueCallback {
    @Override
    public void accept(Object arg) {
        GameSender.getInstance().sendPing18(Integer.parseInt(arg.toString()));
    }
}
