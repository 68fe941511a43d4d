/*
 * Parses the received value's text as an int and sends it via sendPing98.
 */
package app.ui;

public final class IntegerValueListener implements ValueCallback {
    @Override
    public final void accept(Object val) {
        GameSender.getInstance().sendPing98(Integer.parseInt(val.toString()));
    }
}
