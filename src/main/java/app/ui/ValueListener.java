package app.ui;

public final class ValueListener implements ResultCallback {
    public DonateGemClickListener host;

    public ValueListener(DonateGemClickListener host) {
        this.host = host;
    }

    @Override
    public void onResult(String value, Object result) {
        // A non-numeric or out-of-range value, or any failure inside sendPing, is dropped
        // silently.
        try {
            long src = Long.parseLong(value);
            GameSender.getInstance().sendPing(src);
        } catch (Exception ignored) {}
    }

}
