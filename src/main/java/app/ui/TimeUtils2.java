/*
 * Static helpers that turn a span of milliseconds into a readable duration with Vietnamese unit
 * words, and a timestamp into text using a date pattern.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class TimeUtils2 {

    public static String formatDuration(long startTime, long endTime) {
        long diff = endTime - startTime;
        // A negative span, where the end comes before the start, gives an empty string.
        if (diff < 0) return "";

        long totalSecs = diff / 1000;
        long minutes = totalSecs / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        // Months are counted as 30 days and years as 12 such months, so a year here is 360 days.
        long months = days / 30;
        long years = months / 12;

        long remainingMonths = months % 12;
        long remainingDays = days % 30;
        long remainingHours = hours % 24;
        long remainingMinutes = minutes % 60;
        long remainingSecs = totalSecs % 60;

        // The largest nonzero unit picks the format; 90061000 ms gives 90061 s, 1501 min, 25 h and
        // 1 day, so the days branch returns "1 ngày, 01h:01m".
        if (years > 0) {
            return String.format("%d năm, %d tháng, %d ngày", years, remainingMonths, remainingDays);
        } else if (months > 0) {
            return String.format("%d tháng, %d ngày, %02dh:%02dm", months, remainingDays, remainingHours, remainingMinutes);
        } else if (days > 0) {
            return String.format("%d ngày, %02dh:%02dm", days, remainingHours, remainingMinutes);
        } else if (hours > 0) {
            return String.format("%02dh:%02dm:%02ds", remainingHours, remainingMinutes, remainingSecs);
        } else if (minutes > 0) {
            return String.format("%02dm:%02ds", remainingMinutes, remainingSecs);
        } else {
            return String.format("00:%02ds", remainingSecs);
        }
    }

    public static String formatDate(long timestamp, String pattern) {
        // A new formatter is built on each call, using the default time zone and locale.
        return new SimpleDateFormat(pattern).format(new Date(timestamp));
    }
}
