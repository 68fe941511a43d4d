/*
 * Parses the callback value's text as an int and passes it to sendPing38.
 */
package app.ui;

public final class SelectHandler implements ValueCallback {
    @Override
    public final void accept(Object value) {
        int num = Integer.parseInt(value.toString());
        GameSender.getInstance().sendPing38(num);
    }
}
