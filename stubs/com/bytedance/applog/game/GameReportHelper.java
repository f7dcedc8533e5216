// Stand-in for ByteDance AppLog's GameReportHelper. Accepts the events and sends nothing.
package com.bytedance.applog.game;

/**
 * Empty bodies here report nothing, unlike AppLog, which records each call as an event.
 */
public class GameReportHelper {
    public static void onEventCheckOut(String type, String name, String id, int num, boolean isVirtualCurrency,
                                       String virtualCurrency, String currency, boolean isSuccess, int amount) {
    }

    public static void onEventPurchase(String type, String name, String id, int num, String channel,
                                       String currency, boolean isSuccess, int amount) {
    }

    public static void onEventLogin(String method, boolean isSuccess) {
    }

    public static void onEventRegister(String method, boolean isSuccess) {
    }

    public static void onEventUpdateLevel(int level) {
    }
}
