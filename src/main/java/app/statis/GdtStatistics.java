/*
 * Wraps the GDTAction SDK with static state. init stores the action-set ID, secret key and
 * channel, and starts the SDK only in the main process when both credentials are non-empty. Each
 * report method returns early until initialized is true, then sends a named action through
 * logAction. logAction chooses the SDK overload by whether parameters are present.
 */
package app.statis;

import android.content.Context;
import android.text.TextUtils;

import com.brivivia.sdk.common.utils.SdkUtils;
import com.qq.gdt.action.GDTAction;

import org.json.JSONObject;

import app.log.Logger2;

/**
 * 广点通
 */
public class GdtStatistics {

    public static final String TAG = "sdkstatis";

    public static boolean initialized;

    public static Context context;

    public static String userActionSetId;

    public static String appSecretKey;

    public static String channelId;

    /**
     * This is the shared send path for all events. A null extend selects the parameterless SDK
     * overload.
     */
    public static void logAction(String actionType, JSONObject extend) {
        if (!initialized) {
            return;
        }
        Logger2.logDebug(TAG, "--(广点通" + channelId + ")actionType=" + actionType);
        if (extend == null) {
            GDTAction.logAction(actionType);
        } else {
            GDTAction.logAction(actionType, extend);
        }
    }

    /**
     * Missing values become empty strings, so the JSON always carries all three keys; note that
     * the first key is spelled userActionSetID. An empty string is returned if building fails.
     */
    public static String buildConfigJson() {
        String out = "";
        try {
            JSONObject json = new JSONObject();
            json.put("userActionSetID", userActionSetId == null ? "" : userActionSetId);
            json.put("appSecretKey", appSecretKey == null ? "" : appSecretKey);
            json.put("channelId", channelId == null ? "" : channelId);
            out = json.toString();
        } catch (Exception e) {
        }
        return out;
    }

    /**
     * 初始化广点通
     *
     * @param userActionSetId 用户行为源ID
     * @param appSecretKey    应用密钥
     * @param channelId       渠道id
     */
    public static void init(Context context, String userActionSetId, String appSecretKey, String channelId) {
        // Fields are stored before the credential check, so a failed init still leaves them
        // readable through buildConfigJson. A null context throws here.
        GdtStatistics.context = context.getApplicationContext();
        GdtStatistics.userActionSetId = userActionSetId;
        GdtStatistics.appSecretKey = appSecretKey;
        GdtStatistics.channelId = channelId;
        // The process check uses the context as passed, while the SDK receives the application
        // context. initialized is never set back to false here, so a later call with empty
        // credentials keeps an earlier success.
        if (!TextUtils.isEmpty(userActionSetId) && !TextUtils.isEmpty(appSecretKey) && SdkUtils.isMainProcess(context)) {
            GDTAction.init(GdtStatistics.context, userActionSetId, appSecretKey, GdtStatistics.channelId);
            Logger2.logDebug(TAG, "--✔initGdtSdk. userActionSetID=" + userActionSetId + ", appSecretKey=***");
            initialized = true;
        }
    }

    /**
     * app启动
     */
    public static void reportAppStart() {
        if (!initialized) {
            return;
        }
        logAction("START_APP", null);
    }

    /**
     * 订单完成
     */
    public static void reportOrderComplete() {
        if (!initialized) {
            return;
        }
        logAction("COMPLETE_ORDER", null);
    }

    /**
     * 购买付费
     */
    public static void reportPurchase(int payType, int amount) {
        if (!initialized) {
            return;
        }
        // The pay filter sees the raw amount, and the same amount goes into the value field
        // unchanged.
        if (!StatisManager.isPayAllowed(payType, amount)) {
            return;
        }
        try {
            JSONObject extend = new JSONObject();
            extend.put("value", amount);
            logAction("PURCHASE", extend);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册上报
     */
    public static void reportRegister() {
        if (!initialized) {
            return;
        }
        logAction("REGISTER", null);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean initialized) {
        GdtStatistics.initialized = initialized;
    }
}
