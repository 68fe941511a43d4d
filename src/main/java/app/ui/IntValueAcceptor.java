/*
 * Sends the accepted value, parsed from its text as an int, with ping 77.
 */
package app.ui;

public final class IntValueAcceptor implements ValueCallback {
    @Override
    public final void accept(Object object) {
        GameSender.getInstance().sendPing77(Integer.parseInt(object.toString()));
    }
}
