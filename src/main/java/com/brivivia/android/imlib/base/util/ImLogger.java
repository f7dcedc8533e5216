/*
 * Sends IM log messages either to the app event bus, as result events with an error flag, a
 * second-level message and an optional payload, or, for the tag form, straight to the logger. The
 * convenience overloads fill in "" and null as defaults.
 */
package com.brivivia.android.imlib.base.util;

import com.brivivia.android.imlib.base.bean.IMErrorInfo;

import app.log.Logger2;
import app.util.EventBus;

public class ImLogger {

    /**
     * Every overload except log(tag, msg) ends up here.
     */
    public static void log(String msg, boolean isError, String secondLevelMsg, Object param) {
        EventBus.postResult(msg, isError, secondLevelMsg, param);
    }

    /**
     * A plain log line; nothing is posted.
     */
    public static void log(String tag, String msg) {
        Logger2.log(tag, msg);
    }

    public static void logInfo(String msg) {
        log(msg, false, "", null);
    }

    public static void logInfo(String msg, String secondLevelMsg) {
        log(msg, false, secondLevelMsg, null);
    }

    /**
     * The error info travels as the event payload, but the error flag stays false.
     */
    public static void logInfoWithError(String msg, String secondLevelMsg, IMErrorInfo info) {
        log(msg, false, secondLevelMsg, info);
    }

    /**
     * Posts the same event as logInfo(msg).
     */
    public static void logMessage(String msg) {
        log(msg, false, "", null);
    }

    public static void logError(String msg) {
        log(msg, true, "", null);
    }

    public static void logError(String msg, Object param) {
        log(msg, true, "", param);
    }

    public static void logError(String msg, String secondLevelMsg) {
        log(msg, true, secondLevelMsg, null);
    }
}
