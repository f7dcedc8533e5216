/*
 * Reads the distribution channel string stored in the app's installed APK. getChannel gets the APK
 * path from the application info through getSourceDir, then getChannelFromFile asks the channel
 * reader library for the V2 value first. It falls back to the V1 reading only when V2 returns
 * null, and any step that finds nothing yields null.
 */
package com.brivivia.sdk.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.leon.channel.reader.ChannelReader;

import java.io.File;

public class ChannelUtils {

    /**
     * Returns null when the application info is missing or reading it throws; the throwable is
     * printed, not rethrown.
     */
    public static String getSourceDir(Context context) {
        String srcDir = null;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info == null) {
                return null;
            }
            srcDir = info.sourceDir;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return srcDir;
    }

    public static String getChannel(Context context) {
        String sourseDir = getSourceDir(context);
        // A null or empty path leaves no file to inspect, so there is no channel.
        if (TextUtils.isEmpty(sourseDir)) {
            return null;
        }
        File file = new File(sourseDir);
        return getChannelFromFile(file);
    }

    public static String getChannelFromFile(File file) {
        // Only a null result triggers the V1 fallback, so an empty string from V2 is returned as
        // the channel.
        String channel = ChannelReader.getChannelByV2(file);
        if (channel == null) {
            channel = ChannelReader.getChannelByV1(file);
        }
        return channel;
    }
}
