package com.quasavik.stub;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the scratch-card billing service that the top-up screen ("Nạp thẻ cào") submits
 * to. The real service is a payment provider and is not rebuilt: this one checks the form as the
 * provider would see it, keeps the submissions for the history page, and never pays. Every card
 * is answered unpaid, so no gems are ever credited.
 */
public final class CardBilling {

    private static final List<String> history = new ArrayList<>();

    private CardBilling() {
    }

    /** Takes one card and answers with the text the client shows; the card is never paid. */
    public static synchronized String submit(String carrier, int value, String code, String serial, String captcha) {
        if (code.isEmpty() || serial.isEmpty()) {
            return "Vui lòng nhập mã thẻ và seri thẻ";
        }
        if (captcha.isEmpty()) {
            return "Vui lòng nhập mã captcha";
        }
        history.add(carrier + " " + value + " VNĐ - seri " + serial + ": chưa thanh toán");
        return "Thẻ " + carrier + " " + value + " VNĐ chưa được thanh toán";
    }

    /** The submissions so far, oldest first. */
    public static synchronized List<String> history() {
        return new ArrayList<>(history);
    }
}
