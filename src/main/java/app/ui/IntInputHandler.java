/*
 * Sends a map-transfer request built from a dialog's numeric text result.
 */
package app.ui;

public final class IntInputHandler implements ListenerHost {
    public MessageHandler target;

    public IntInputHandler(MessageHandler dialogText) {
        this.target = dialogText;
    }

    @Override
    public final void onResult(Object result) {
        // Text that is not an integer makes parseInt throw NumberFormatException here.
        GameSender.getInstance().sendMapTransfer(Integer.parseInt(result.toString()));
    }
}
