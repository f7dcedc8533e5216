/*
 * Turns a millisecond timestamp into a chat-list label by comparing its yyyyMMdd day key with the
 * keys for today and yesterday, both taken from the current clock in the default time zone.
 */
package com.brivivia.android.imlib.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChatTimeFormatter {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat dayKeyFormat = new SimpleDateFormat("yyyyMMdd");

    public static String formatTime(long timestamp) {
        long now = System.currentTimeMillis();
        String today = dayKeyFormat.format(now);
        // The key for yesterday comes from the instant exactly 24 hours (86,400,000 ms, which fits
        // in an int) before now. A message at 09:05 today shows "09:05", one from the previous day
        // shows 昨天, and older ones show month and day.
        String yesterday = dayKeyFormat.format(now - 24 * 60 * 60 * 1000);
        String date = dayKeyFormat.format(timestamp);
        Date time = new Date(timestamp);

        if (date.equals(today)) {
            // 同一天：显示时:分
            return timeFormat.format(time);
        } else if (date.equals(yesterday)) {
            // 昨天：显示"昨天"
            return "昨天";
        } else {
            // 其他日期：显示"MM月dd日"
            return dateFormat.format(time);
        }
    }

}
