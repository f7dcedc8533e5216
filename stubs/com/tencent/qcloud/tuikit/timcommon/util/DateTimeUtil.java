// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil), which no registry serves: time
// formatting for chat items.
package com.tencent.qcloud.tuikit.timcommon.util;

import java.util.Locale;

public class DateTimeUtil {
    /** 75 gives "01:15"; an hour or more gives "1:01:15". */
    public static String formatSecondsTo00(int timeSeconds) {
        int second = timeSeconds % 60;
        int minute = timeSeconds / 60 % 60;
        int hour = timeSeconds / 3600;
        if (hour > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }
}
