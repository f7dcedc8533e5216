/*
 * Wraps the TurboAgent SDK behind static methods that report app activation, registration,
 * level-ups, orders, payments and activity pause and resume. init stores the application context
 * and the app id, name and channel in static fields. In the main process, with a non-empty id and
 * name, it also initializes the SDK and sets the initialized flag. Every report method returns
 * without doing anything until that flag is true, and each one prints and swallows SDK exceptions.
 * Pause and resume are forwarded by lifecycle callbacks that init registers, and buildConfigJson
 * serializes the stored settings.
 */
package app.statis;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.sdk.common.utils.SdkUtils;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;

import org.json.JSONObject;

import app.log.Logger2;

public class KuaishouStatistics {

    public static final String TAG = "sdkstatis";

    /**
     * Holds the application context set by init, not the context that was passed in.
     */
    public static Context context;

    /**
     * Gate checked by every report method. init sets it true only after TurboAgent.init returns,
     * and resets it to false if init or the callback registration throws. setInitialized can also
     * change it.
     */
    public static boolean initialized;

    public static String appId;

    public static String appName;

    public static String channelId;

    /**
     * Writes null fields as empty strings so all three keys are always present. Before init, for
     * example, each key maps to "". Returns "" if building the JSON throws.
     */
    public static String buildConfigJson() {
        String out = "";
        try {
            JSONObject json = new JSONObject();
            json.put("appId", appId == null ? "" : appId);
            json.put("appName", appName == null ? "" : appName);
            json.put("channelId", channelId == null ? "" : channelId);
            out = json.toString();
        } catch (Exception e) {
        }
        return out;
    }

    /**
     * 初始化快手统计SDK
     *
     * @param appId     应用ID
     * @param appName   应用名称
     * @param channelId 渠道id
     */
    public static void init(Context context, String appId, String appName, String channelId) {
        // A null context leaves every stored field and the initialized flag unchanged.
        if (context == null) {
            return;
        }
        KuaishouStatistics.context = context.getApplicationContext();
        // These fields are stored even when the SDK is not initialized below, so buildConfigJson
        // reflects the latest non-null-context call.
        KuaishouStatistics.appId = appId;
        KuaishouStatistics.appName = appName;
        KuaishouStatistics.channelId = channelId;
        try {
            // Both id and name must be non-empty, and only the main process initializes. Otherwise
            // initialized keeps its previous value. channelId may be empty or null.
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appName) && SdkUtils.isMainProcess(context)) {
                // 初始化 SDK
                TurboAgent.init(TurboConfig.TurboConfigBuilder.create(KuaishouStatistics.context)
                        .setAppId(appId)
                        .setAppName(appName)
                        .setAppChannel(channelId)
                        .setEnableDebug(true)
                        .build());

                Logger2.logDebug(TAG, "--✔initKuaishouSdk. appId=" + appId + ", appName=" + appName + ",channelId=" + channelId);
                initialized = true;
                // Registers on the application context, so pause and resume are reported
                // automatically whichever context is passed. Each successful init call registers
                // another set of callbacks.
                registerLifecycleCallbacks(KuaishouStatistics.context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            initialized = false;
        }
    }

    /**
     * 暂停 Activity
     */
    public static void reportPause(Activity activity) {
        // Reports are dropped before a successful init, so callers need not check the flag
        // themselves.
        if (!initialized) {
            return;
        }
        if (activity == null) {
            return;
        }
        try {
            TurboAgent.onPagePause(activity);
            Logger2.logDebug(TAG, "--(快手" + channelId + ")游戏时长onActivityPause");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复 Activity
     */
    public static void reportResume(Activity activity) {
        if (!initialized) {
            return;
        }
        if (activity == null) {
            return;
        }
        try {
            TurboAgent.onPageResume(activity);
            Logger2.logDebug(TAG, "--(快手" + channelId + ")游戏时长onActivityResume");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 激活
     */
    public static void reportAppStart() {
        if (!initialized) {
            return;
        }

        try {
            TurboAgent.onAppActive();
            Logger2.logDebug(TAG, "--(快手" + channelId + ")激活onAppStart");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下单事件
     *
     * @param value 金额
     */
    public static void reportOrderSubmit(int value) {
        if (!initialized) {
            return;
        }
        try {
            // The amount is passed through unchanged, with no unit conversion or pay-type check,
            // unlike reportPurchase.
            TurboAgent.onOrderSubmit(value);
            Logger2.logDebug(TAG, "--(快手" + channelId + ")下单onEventCheckOut");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付事件
     *
     * @param value 金额(分)
     */
    public static void reportPurchase(int payType, int value) {
        if (!initialized) {
            return;
        }
        // Converts fen to yuan with integer division, which truncates. For example, 1999 becomes
        // 19, and any value below 100 becomes 0.
        int newValue = value / 100;
        // StatisManager.isPayAllowed decides using the pay type and the converted yuan amount.
        // When it refuses, nothing is sent or logged.
        if (!StatisManager.isPayAllowed(payType, newValue)) {
            return;
        }
        try {
            TurboAgent.onPay(newValue);
            Logger2.logDebug(TAG, "--(快手" + channelId + ")支付onEventPurchase,(元):" + newValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册事件
     */
    public static void reportRegister() {
        if (!initialized) {
            return;
        }
        try {
            TurboAgent.onRegister();
            Logger2.logDebug(TAG, "--(快手" + channelId + ")注册onEventRegister");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 升级事件
     */
    public static void reportLevelUpgrade(int level) {
        if (!initialized) {
            return;
        }
        try {
            // The level is forwarded as given to the SDK's role-upgrade event.
            TurboAgent.onGameUpgradeRole(level);
            Logger2.logDebug(TAG, "--(快手" + channelId + ")升级onEventUpdateLevel");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has an effect only for an Application instance; any other context registers nothing. Only
     * resumed and paused are forwarded, and the other callbacks are left empty.
     */
    public static void registerLifecycleCallbacks(Context context) {
        // 仅当传入的是 Application 时注册生命周期回调
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {

                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    // The initialized and null checks happen inside reportResume, so the callback
                    // itself stays unconditional.
                    KuaishouStatistics.reportResume(activity);
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    KuaishouStatistics.reportPause(activity);
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {

                }
            });
        }
    }

    /**
     * Reflects the flag set by init or by setInitialized, not a query to the SDK.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Overrides the gate used by every report method, whatever the outcome of init.
     */
    public static void setInitialized(boolean initialized) {
        KuaishouStatistics.initialized = initialized;
    }
}
