/*
 * Parses the accepted value's text as an int and sends it through sendPing130.
 */
package app.ui;

public final class IntValueSetter implements ValueCallback {
    @Override
    public final void accept(Object number) {
        GameSender.getInstance().sendPing130(Integer.parseInt(number.toString()));
    }
}
