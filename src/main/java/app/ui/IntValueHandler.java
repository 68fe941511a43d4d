/*
 * Parses the value's text as an int and passes it to sendNpcMenu.
 */
package app.ui;

public final class IntValueHandler implements ValueCallback {
    @Override
    public final void accept(Object val) {
        GameSender.getInstance().sendNpcMenu(Integer.parseInt(val.toString()));
    }
}
