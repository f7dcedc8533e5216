/*
 * Wraps the BaiduAction conversion SDK behind static state. init stores the app credentials and
 * starts the SDK only in the main process, and only when appId is positive and appKey is
 * non-empty. It then sets initialized, which each report method checks before doing anything. The
 * report methods build an optional JSONObject of event parameters and route it through logAction,
 * which picks the one- or two-argument BaiduAction.logAction. applyOaid hands the device OAID to
 * the SDK and, if none is available yet, schedules a single retry on the main thread.
 */
package app.statis;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.action.BaiduAction;
import com.brivivia.sdk.common.utils.SdkUtils;

import org.json.JSONObject;

import app.log.Logger2;
import app.overlay.OaidHelper;

/**
 * 百度统计
 */
public class BaiduStatistics {

    public static final String TAG = "sdkstatis";

    // 上下文对象
    public static Context context = null;

    // 应用ID
    public static long appId;

    // 应用Key
    public static String appKey;

    // 渠道Id
    public static String channelId;

    // 是否已初始化
    public static boolean initialized;

    public static int maxRetry = 6;

    public static int pendingCount;

    public static Handler mainHandler;

    public static boolean oaidRetryEnabled = true;

    /**
     * Events are dropped silently until init succeeds. A null extend selects the parameterless SDK
     * overload rather than sending an empty object.
     */
    public static void logAction(String actionType, JSONObject extend) {
        if (!initialized) {
            return;
        }
        Logger2.logDebug(TAG, "--(百度" + channelId + ")actionType=" + actionType);
        if (extend == null) {
            BaiduAction.logAction(actionType);
        } else {
            BaiduAction.logAction(actionType, extend);
        }
    }

    /**
     * A null appKey or channelId becomes an empty string, so the JSON always carries all three
     * keys, and appId is written as a number. If building the JSON throws, the empty string is
     * returned.
     */
    public static String buildConfigJson() {
        String out = "";
        try {
            JSONObject json = new JSONObject();
            json.put("appId", appId);
            json.put("appKey", appKey == null ? "" : appKey);
            json.put("channelId", channelId == null ? "" : channelId);
            out = json.toString();
        } catch (Exception e) {
        }
        return out;
    }

    /**
     * 初始化百度统计SDK
     *
     * @param appId     应用ID
     * @param appKey    应用Key
     * @param channelId 渠道Id
     */
    public static void init(Context context, long appId, String appKey, String channelId) {
        // The application context is stored so the static field does not hold an Activity. A null
        // context throws here, before the try block.
        BaiduStatistics.context = context.getApplicationContext();
        BaiduStatistics.appId = appId;
        BaiduStatistics.appKey = appKey;
        BaiduStatistics.channelId = channelId;
        BaiduStatistics.mainHandler = new Handler(Looper.getMainLooper());
        try {
            // All fields are stored even when this check fails, so buildConfigJson reflects the
            // passed values. In that case initialized stays false and every report becomes a
            // no-op. Non-main processes are skipped, so the SDK starts only in the main process.
            if (BaiduStatistics.appId > 0 && !TextUtils.isEmpty(BaiduStatistics.appKey) && SdkUtils.isMainProcess(BaiduStatistics.context)) {
                BaiduAction.setPrintLog(true);
                BaiduAction.init(BaiduStatistics.context, appId, appKey);
                // 设置日活跃时间间隔
                BaiduAction.setActivateInterval(BaiduStatistics.context, 7);
                // 设置app隐私保护状态
                BaiduAction.setPrivacyStatus(1);
                // 启用剪切板
                BaiduAction.enableClip(true);
                // Runs after BaiduAction.init, so the SDK exists when the OAID is set. initialized
                // is assigned last, so an exception anywhere above leaves it false.
                applyOaid();
                Logger2.logDebug(TAG, "--✔initBaiduSdk. appId=" + appId + ", appKey=***");
                initialized = true;
            }
        } catch (Exception e) {
            Logger2.logDebug(TAG, "--✔initBaiduSdk failed. e=" + e.getMessage());
        }
    }

    /**
     * 订单完成上报
     *
     * @param currencyAmount 支付金额
     */
    public static void reportOrderComplete(int currencyAmount) {
        if (!initialized) {
            return;
        }
        try {
            JSONObject extend = new JSONObject();
            extend.put("currencyAmount", currencyAmount);
            logAction("COMPLETE_ORDER", extend);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录上报
     */
    public static void reportLogin() {
        if (!initialized) {
            return;
        }
        logAction("LOGIN", null);
    }

    /**
     * 支付上报
     *
     * @param payType 支付类型
     * @param amount  支付金额
     */
    public static void reportPurchase(int payType, int amount) {
        if (!initialized) {
            return;
        }
        // Purchases first pass the StatisManager pay filter with the raw amount. If the filter
        // rejects the pair, nothing is sent.
        if (!StatisManager.isPayAllowed(payType, amount)) {
            return;
        }
        try {
            JSONObject extend = new JSONObject();
            extend.put("purchase_money", amount);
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

    /**
     * 升级上报
     *
     * @param updateLevel 升级等级
     */
    public static void reportUpgrade(int updateLevel) {
        if (!initialized) {
            return;
        }
        try {
            JSONObject extend = new JSONObject();
            extend.put("updateLevel", updateLevel);
            logAction("UPGRADE", extend);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void applyOaid() {
        String oaid = OaidHelper.getInstance().getBestOaid();
        // With an empty OAID, one retry is scheduled for 2000 ms later. Example: the OAID is empty
        // at init and still empty after 2000 ms; the retry then finds retries disabled, schedules
        // nothing, and no OAID is ever set.
        if (TextUtils.isEmpty(oaid)) {
            if (oaidRetryEnabled) {
                // OAID为空时延迟重试一次
                Logger2.logDebug(TAG, "--baidu,unionOaid isEmpty,delayed reset");
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.logDebug(TAG, "--baidu,unionOaid ready reset");
                        // The flag is cleared before retrying, so a second empty result returns
                        // without scheduling another attempt.
                        BaiduStatistics.setOaidRetryEnabled(false);
                        BaiduStatistics.retryApplyOaid();
                    }
                }, 2000);
            }
            return;
        }
        BaiduAction.setOaid(oaid);
        Logger2.logDebug(TAG, "--✔baidu setOaid. unionOaid=" + oaid);
    }

    /**
     * Returns the value just passed in, not the previous setting.
     */
    public static boolean setOaidRetryEnabled(boolean oaidRetryEnabled) {
        BaiduStatistics.oaidRetryEnabled = oaidRetryEnabled;
        return oaidRetryEnabled;
    }

    public static void retryApplyOaid() {
        applyOaid();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean initialized) {
        BaiduStatistics.initialized = initialized;
    }
}
