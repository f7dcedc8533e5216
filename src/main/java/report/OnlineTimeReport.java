/*
 * Builds online-duration payloads in its own JSONObject, not through ReportParams, and sends them
 * with Analytics.reportOnlineTime. Each static helper writes the given seconds under its box or
 * game key and again under total_online_time. Any exception is printed and the event is dropped.
 */
package report;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;

/**
 * 在线时长
 */
public class OnlineTimeReport {
    public final JSONObject json = new JSONObject();

    public static final String
    totalOnlineTime = "total_online_time",
    gameTotalOnlineTime = "game_total_online_time",
    boxTotalOnlineTime = "box_total_online_time";

    /**
     * For example, reportBoxOnlineTime(90) sends
     * {"box_total_online_time":90,"total_online_time":90}. The game variant mirrors this with
     * game_total_online_time.
     */
    public static void reportBoxOnlineTime(int seconds) {
        try {
            OnlineTimeReport report = new OnlineTimeReport();
            report.setBoxTotalOnlineTime(seconds);
            report.setTotalOnlineTime(seconds);

            /* 上报 */
            Analytics.reportOnlineTime(report);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportGameOnlineTime(int seconds) {
        try {
            OnlineTimeReport report = new OnlineTimeReport();
            report.setGameTotalOnlineTime(seconds);
            report.setTotalOnlineTime(seconds);

            /* 上报 */
            Analytics.reportOnlineTime(report);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JSONObject getJson() {
        return json;
    }

    public void setBoxTotalOnlineTime(int value) throws JSONException {
        json.put(boxTotalOnlineTime, value);
    }

    public void setGameTotalOnlineTime(int value) throws JSONException {
        json.put(gameTotalOnlineTime, value);
    }

    public void setTotalOnlineTime(int value) throws JSONException {
        json.put(totalOnlineTime, value);
    }
}
