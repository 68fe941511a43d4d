/*
 * Parses the incoming value's text as an int and forwards it to sendPing42.
 */
package app.ui;

public final class ListValueSetter implements ValueCallback {
    @Override
    public void accept(Object value) {
        GameSender.getInstance().sendPing42(Integer.parseInt(value.toString()));
    }
}
