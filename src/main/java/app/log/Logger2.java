/*
 * Gates output on either the in-memory debugEnabled flag or a marker file in external storage,
 * checked anew on every call. Debug-level messages go through printChunked, while verbose, info,
 * warn and error go straight to android.util.Log. The short overloads forward to logDebug, mostly
 * with a null tag that later falls back to TAG.
 */
package app.log;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import app.util.FileUtils;

public class Logger2 {
    public static final String TAG = "";

    public static boolean debugEnabled = false;

    public static void logMessage(String message) {
        logDebug(null, message);
    }

    public static void logDebug(String tag, String message) {

        if (debugEnabled || isConfigEnabled("debug")) {
            printChunked(tag, message);
        }
    }

    public static void debug(String message) {
        logDebug(null, message);
    }

    public static void debug(String tag, String message) {
        logDebug(tag, message);
    }

    public static void d(String tag, String message) {
        logDebug(tag, message);
    }

    public static void log(String message) {
        logDebug(null, message);
    }

    public static void log(String tag, String message) {
        logDebug(tag, message);
    }

    public static void verbose(String message) {
        if (debugEnabled || isConfigEnabled("debug")) {
            Log.v(TAG, String.valueOf(message));
        }
    }

    public static void info(String message) {
        if (debugEnabled || isConfigEnabled("debug")) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void warn(String message) {
        if (debugEnabled || isConfigEnabled("debug")) {
            Log.w(TAG, String.valueOf(message));
        }
    }

    public static void error(String message) {
        error(TAG, message);
    }

    public static void error(String tag, String message) {
        if (debugEnabled || isConfigEnabled("debug")) {
            Log.e(TextUtils.isEmpty(tag) ? TAG : tag, String.valueOf(message));
        }
    }

    /**
     * A config counts as enabled when a file with exactly that name exists in the fixed config
     * directory; any exception, such as unavailable storage, reads as disabled. Every gated call
     * pays for this file check whenever debugEnabled is false.
     */
    public static boolean isConfigEnabled(String configName) {
        try {
            String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/BTGoDir/config/";
            return FileUtils.exists(dir + configName);
        } catch (Exception e) {
            return false;
        }
    }

    public static void printChunked(String tag, String message) {
        // Null or empty messages print nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        tag = TextUtils.isEmpty(tag) ? TAG : tag;
        // Longer messages are split into 4000-character pieces: a 9000-character message logs
        // ranges 0–4000, 4000–8000 and 8000–9000, the last through the else branch because end
        // passes the length.
        int chunkSize = 4000;
        if (message.length() > chunkSize) {
            int i = 0;
            while (i < message.length()) {
                int end = i + chunkSize;
                if (end < message.length()) {
                    Log.d(tag, message.substring(i, end));
                } else {
                    Log.d(tag, message.substring(i, message.length()));
                }
                i = end;
            }
        } else {
            Log.d(tag, message);
        }
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Uses its own marker file name, so this check can be switched on without enabling regular
     * debug output.
     */
    public static boolean isTDebugEnabled() {
        return debugEnabled || isConfigEnabled("tdebug");
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        Logger2.debugEnabled = debugEnabled;
    }
}
