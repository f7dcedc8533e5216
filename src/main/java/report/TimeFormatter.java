/*
 * Formats dates as strings in three fixed patterns through shared static SimpleDateFormat
 * instances. Each pattern has a variant for the current time, one for epoch milliseconds and one
 * for a Date. For example, a time of 14:35:12.250 becomes 00:00:00, 14:35:12 and 14:35:12.250 in
 * the time part of the three forms.
 */
package report;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class TimeFormatter {
    /**
     * The 00:00:00 here has no pattern letters, so it is printed literally. The day-start form
     * keeps only the date and never shows the actual hour.
     */
    public static final SimpleDateFormat dayStartFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat millisFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    public static String currentDayStart() {
        return formatDayStart(new Date());
    }

    public static String dayStartOf(long millis) {
        return formatDayStart(new Date(millis));
    }

    public static String formatDayStart(Date date) {
        return dayStartFormat.format(date);
    }

    public static String currentTimeWithMillis() {
        return formatWithMillis(new Date());
    }

    public static String timeWithMillisOf(long millis) {
        return formatWithMillis(new Date(millis));
    }

    public static String formatWithMillis(Date date) {
        return millisFormat.format(date);
    }

    public static String currentDateTime() {
        return formatDateTime(new Date());
    }

    public static String dateTimeOf(long millis) {
        return formatDateTime(new Date(millis));
    }

    public static String formatDateTime(Date date) {
        return dateTimeFormat.format(date);
    }
}
