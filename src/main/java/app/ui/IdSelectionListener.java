/*
 * Callback that parses the accepted value's text as an integer and sends an open-shop request with
 * it.
 */
package app.ui;

public final class IdSelectionListener implements ValueCallback
{

    @Override
    public final void accept(final Object o) {
        GameSender.getInstance().sendOpenShop(Integer.parseInt(o.toString()));
    }

}
