package app.ui;

/**
 * Callback nhận một giá trị, parse thành số nguyên và chuyển cho GameSender.
 */
public final class IntValueReceiver implements ValueCallback {
    @Override
    public final void accept(Object value) {
        // The value's text must parse as an int, or a NumberFormatException is thrown.
        GameSender.getInstance().sendPing63(Integer.parseInt(value.toString()));
    }
}
