package app.ui;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ValueListener implements ResultCallback {
    public DonateGemClickListener host;

    public ValueListener(DonateGemClickListener host) {
        this.host = host;
    }

    @Override
    public void onResult(String value, Object result) {
        // A non-numeric or out-of-range value, or any failure inside sendPing, sends nothing and
        // is logged.
        try {
            long src = Long.parseLong(value);
            GameSender.getInstance().sendPing(src);
        } catch (Exception e) {
            Logger.getLogger(ValueListener.class.getName()).log(Level.WARNING, "Gem donation failed", e);
        }
    }

}
