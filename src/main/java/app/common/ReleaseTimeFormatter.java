/*
 * Builds the release-time text shown for an app, returning a pending message when no app is given.
 * formatReleaseText prefers the server-supplied string. Otherwise it formats the open time, given
 * in epoch seconds, with the caller's format and appends the unit. formatPlannedRelease compares
 * calendar years instead. An open date two years ahead shows only the month, one further ahead
 * shows the pending text, and any other date uses the caller's format.
 */
package app.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivivia.sdk.common.entity.AppInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReleaseTimeFormatter {

    public static final boolean ENABLED = true;

    public static SimpleDateFormat monthFormat = new SimpleDateFormat("MM月");

    @NonNull
    public static String formatReleaseText(AppInfo appInfo, String unit, SimpleDateFormat sdf) {
        if (appInfo == null) return "上线时间待定";

        String text;
        if (!TextUtils.isEmpty(appInfo.getOpenTimeStr())) {
            text = "" + appInfo.getOpenTimeStr();
        } else {
            // Multiplying by 1000L makes the product long, so seconds become milliseconds without
            // int overflow; 1,000 s gives 1,000,000 ms.
            text = sdf.format(new Date(appInfo.getOpenTime() * 1000L)) + unit;
        }
        return text;
    }

    @NonNull
    public static String formatPlannedRelease(AppInfo appInfo, String unit, SimpleDateFormat sdf) {
        if (appInfo == null) return "上线时间待定";
        Calendar currentCal = Calendar.getInstance();
        int currentYear = currentCal.get(Calendar.YEAR);

        Date openDate = new Date(appInfo.getOpenTime() * 1000L);
        Calendar openCal = Calendar.getInstance();
        openCal.setTime(openDate);
        int openYear = openCal.get(Calendar.YEAR);
        int diff = openYear - currentYear;
        String text;

        // With current year Y, open year Y+2 gives the month text and Y+3 or later gives the
        // pending text. The same year, Y+1 or any past year uses sdf.
        if (diff == 2) {
            text = "预计" + monthFormat.format(openDate) + " 上线";
        } else if (diff > 2) {
            text = "上线时间待定";
        } else {
            text = sdf.format(openDate) + unit;
        }
        return text;
    }

    /**
     * Gives the same result as formatReleaseText.
     */
    public static String formatRelease(AppInfo appInfo, String unit, SimpleDateFormat sdf) {
        if (appInfo == null) return "上线时间待定";
        return formatReleaseText(appInfo, unit, sdf);
    }
}
