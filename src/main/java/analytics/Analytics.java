/*
 * Every onEvent overload and each alias below (track, logEvent, reportEvent and the rest) ends in
 * onEvent(String, Map), which builds the event's properties and queues it. flush hands the queue
 * to MobclickAgent with the context saved by initAnalytics. User properties, timers and the queue
 * are static state shared by all callers, so the methods touching them are synchronized.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import report.BaseReport;
import report.OnlineTimeReport;

/**
 * 埋点统计入口：点击/页面事件（事件id + 属性表）与带 JSON 属性的业务事件都经友盟上报。
 * 同意隐私协议、initAnalytics 之后才记录；事件先排队，满一批或 flush 时发出。
 * report(BaseReport) 记下的用户属性附在之后的每个事件上；startTimer 开始的计时事件在同名事件上报时带上时长（秒）。
 */
public class Analytics {
    /**
     * Once the queue holds 20 events, the call that added the 20th sends the whole batch. Fewer
     * stay queued until flush is called.
     */
    private static final int FLUSH_BATCH = 20;

    private static volatile boolean enabled;
    private static Context appContext;
    private static String userId;
    private static final Map<String, String> userProperties = new HashMap<>();
    /**
     * Start times come from elapsedRealtime, which ignores wall-clock changes. A second startTimer
     * for the same id overwrites the first start.
     */
    private static final Map<String, Long> timers = new HashMap<>();
    /**
     * Parallel lists: the id at index i goes with the properties at index i, so both are added and
     * cleared together.
     */
    private static final List<String> pendingIds = new ArrayList<>();
    private static final List<Map<String, String>> pendingParams = new ArrayList<>();

    public static void initAnalytics(Context context, boolean enable) {
        appContext = context.getApplicationContext();
        enabled = enable;
    }

    public static void track(Activity activity, boolean enable) {
        initAnalytics(activity, enable);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    public static synchronized void startTimer(String eventId) {
        if (enabled && !TextUtils.isEmpty(eventId)) {
            timers.put(eventId, SystemClock.elapsedRealtime());
        }
    }

    public static synchronized void onEvent(String eventId, Map<String, String> params) {
        if (!enabled || TextUtils.isEmpty(eventId)) {
            return;
        }
        // Later layers win on a shared key: user properties first, then the caller's params, then
        // user_id, then duration.
        HashMap<String, String> map = new HashMap<>(userProperties);
        if (params != null) {
            map.putAll(params);
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        }
        // The timer is removed here, so only the first matching event after startTimer gets a
        // duration. For example, a timer started at 10000 ms and an event at 12500 ms give 2500 /
        // 1000 = "2" whole seconds.
        Long start = timers.remove(eventId);
        if (start != null) {
            map.put("duration", String.valueOf((SystemClock.elapsedRealtime() - start) / 1000));
        }
        pendingIds.add(eventId);
        pendingParams.add(map);
        if (pendingIds.size() >= FLUSH_BATCH) {
            flush();
        }
    }

    public static synchronized void flush() {
        // This does not check enabled, so events queued before tracking was switched off are still
        // sent. An empty queue sends nothing.
        for (int i = 0; i < pendingIds.size(); i++) {
            MobclickAgent.onEvent(appContext, pendingIds.get(i), pendingParams.get(i));
        }
        pendingIds.clear();
        pendingParams.clear();
    }

    public static void onEvent(String eventId, JSONObject properties) {
        onEvent(eventId, toMap(properties));
    }

    public static void onEvent(String eventId) {
        // The cast picks the Map overload; a bare null would match both the Map and the JSONObject
        // versions.
        onEvent(eventId, (Map<String, String>) null);
    }

    /** 用户属性：之后的事件都带上 */
    public static synchronized void report(BaseReport props) {
        // These are recorded even while disabled, and a key already present takes the new value.
        userProperties.putAll(toMap(props.getJson()));
    }

    /** 在线时长：累加到用户属性上 */
    public static synchronized void reportOnlineTime(OnlineTimeReport report) {
        Map<String, String> added = toMap(report.json);
        for (Map.Entry<String, String> entry : added.entrySet()) {
            // Each value must be a decimal whole number. For example, a stored "120" plus a
            // reported "30" stores "150". Otherwise Long.parseLong throws, and entries handled
            // before it stay added.
            long total = Long.parseLong(entry.getValue());
            String old = userProperties.get(entry.getKey());
            if (old != null) {
                total += Long.parseLong(old);
            }
            userProperties.put(entry.getKey(), String.valueOf(total));
        }
    }

    public static void reportWithExtra(String eventId, String extra, JSONObject properties) {
        Map<String, String> map = toMap(properties);
        // This is set after the properties, so it replaces any "extra" key they carry.
        map.put("extra", extra);
        onEvent(eventId, map);
    }

    public static void report(String eventId) {
        onEvent(eventId);
    }

    /**
     * A duration is attached only if startTimer was called with the same id.
     */
    public static void reportDuration(String eventId) {
        onEvent(eventId);
    }

    public static void endEvent(String eventId) {
        onEvent(eventId);
    }

    public static void reportEvent(String eventId) {
        onEvent(eventId);
    }

    public static void reportEvent(String eventId, Map<String, String> params) {
        onEvent(eventId, params);
    }

    public static void reportEvent(String eventId, JSONObject properties) {
        onEvent(eventId, properties);
    }

    public static void logEvent(String eventId) {
        onEvent(eventId);
    }

    public static void logEvent(String eventId, Map<String, String> params) {
        onEvent(eventId, params);
    }

    public static void logEventWithParams(String eventId, Map<String, String> params) {
        onEvent(eventId, params);
    }

    public static void sendAction(String eventId) {
        onEvent(eventId);
    }

    public static void track(String eventId) {
        onEvent(eventId);
    }

    public static void track(String eventId, Map<String, String> params) {
        onEvent(eventId, params);
    }

    public static void track(String eventId, JSONObject properties) {
        onEvent(eventId, properties);
    }

    public static void trackWithParams(String eventId, Map<String, String> params) {
        onEvent(eventId, params);
    }

    public static void trackEvent(String eventId) {
        onEvent(eventId);
    }

    public static void trackEvent(String eventId, Map<String, String> params) {
        onEvent(eventId, params);
    }

    public static void trackEvent(String eventId, JSONObject properties) {
        onEvent(eventId, properties);
    }

    public static void trackEventWithMap(String eventId, Map<String, String> params) {
        onEvent(eventId, params);
    }

    public static void trackEventWithParams(String eventId, Map<String, String> params) {
        onEvent(eventId, params);
    }

    public static void trackEventWithoutParams(String eventId) {
        onEvent(eventId);
    }

    /**
     * A null object gives an empty map that callers may add to. Each value is its String.valueOf
     * text, so numbers become decimal strings.
     */
    private static Map<String, String> toMap(JSONObject properties) {
        Map<String, String> map = new HashMap<>();
        if (properties != null) {
            Iterator<String> keys = properties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, String.valueOf(properties.opt(key)));
            }
        }
        return map;
    }
}
