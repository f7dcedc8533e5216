/*
 * Sends analytics events (app start, login, register, checkout, purchase, level change) down one
 * of three paths, chosen in the same order by every report method. When SdkUtils.isFromAppFlag()
 * is true, the channel id is set from the user id and the event goes straight to StatisManager.
 * Otherwise, when isReportEnabled() holds, an explicit intent for a collection activity in the
 * configured package is started after a growing delay. Failing both, the channel id comes from the
 * nickname or APK channel and the event again goes to StatisManager. All state is static, and init
 * must run before any intent is started; startPeriodicReport begins a five-minute loop that
 * fetches purchase history and reports each entry as a successful purchase.
 */
package app.statis;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.log.Logger2;
import app.net.StatisHistoryRequest;
import app.support.AppContext;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.StatisHistoryInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.google.gson.Gson;

import java.util.List;

public class StatisManager2 {
    public static final String TAG = "sdkstatis";
    /**
     * Null until init runs. The delayed runnable in sendIntentDelayed uses it, so a report that
     * takes the intent path before init sends nothing.
     */
    public static Context appContext;
    /**
     * Built with the no-argument constructor, so it binds to the looper of whichever thread first
     * loads this class, and that thread must have a looper.
     */
    public static Handler delayHandler = new Handler();

    /**
     * The report methods put literal strings equal to these values into the intents rather than
     * these constants, so changing a constant here does not change what is sent.
     */
    public static final String KEY_EVENT = "key_event";
    public static final String EVENT_LOGIN = "event_login";
    public static final String EVENT_REGISTER = "event_register";
    public static final String EVENT_CHECK_OUT = "event_check_out";
    public static final String EVENT_PURCHASE = "event_purchase";
    public static final String EVENT_PURCHASE_FAILED = "event_purchase_faied";
    public static final String EVENT_UPDATE_LEVEL = "event_update_level";
    public static final String EVENT_APP_START = "event_app_start";

    /**
     * Starts false; while false, isReportEnabled returns false and the intent path is never taken.
     */
    public static boolean authorized;
    /**
     * Time of the previous sendIntentDelayed call that got past the install check, used to detect
     * bursts.
     */
    public static long lastSendTime;
    /**
     * Number of consecutive calls less than sendInterval apart; reset to 0 after a gap of at least
     * sendInterval.
     */
    public static int sendCount;
    public static int sendInterval = 3 * 1000;
    /**
     * Starts at 0, so the first reportAppStart after process start always passes the 30 second
     * check.
     */
    public static long lastAppStartTime;

    /**
     * Bound to the main looper, so resendRunnable runs on the main thread; resendFailedPurchases
     * moves the network request onto another thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    // 每5分钟重新上报一次付费事件
    public static Runnable resendRunnable = new Runnable() {
        // The runnable reposts itself after each run, so each call to startPeriodicReport starts
        // one more independent chain of resends.
        public void run() {
            resendFailedPurchases();
            getHandler().postDelayed(this, 300 * 1000L);
        }
    };

    public static Context getContext() {
        return appContext;
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * Keeps the application context rather than the caller's, so the stored reference does not pin
     * an activity; a null context throws here.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void startPeriodicReport() {
        mainHandler.post(resendRunnable);
    }

    /**
     * The package falls back to an empty string when the config or its package name is missing;
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent is later started from the application
     * context, not an activity.
     */
    public static Intent createCollectionIntent() {
        Intent intent = new Intent();
        OtherConfigInfo configInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        String packageName = "";
        if (configInfo != null) {
            if (!TextUtils.isEmpty(configInfo.getAppPackageName())) {
                packageName = configInfo.getAppPackageName();
            }
        }

        intent.setClassName(packageName, "com.brivivia.android.ui.activity.CollectionActivity");

        // Guarded separately so a failure while reading the user info still returns the intent,
        // just without the userInfo extra.
        try {
            if (UserSession.getUserInfo() != null) {
                intent.putExtra("userInfo", UserSession.getUserInfo().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Returns true only when the configured package is installed and startActivity did not throw;
     * reauth adds type=2. Any exception, including a null appContext before init, is caught and
     * gives false.
     */
    public static boolean startAuthActivity(boolean reauth) {
        try {
            Intent intent = new Intent();
            OtherConfigInfo configInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
            String packageName = "";
            if (configInfo != null) {
                if (!TextUtils.isEmpty(configInfo.getAppPackageName())) {
                    packageName = configInfo.getAppPackageName();
                }
            }

            intent.setClassName(packageName, "com.brivivia.android.ui.activity.AuthActivity");
            // Tells the target activity which package is asking, read from this app's own package
            // info.
            intent.putExtra("packageName", DeviceInfoUtils.getPackageInfo2(AppContext.getAppContext()).packageName);
            if (reauth) {
                intent.putExtra("type", 2);
            }

            try {
                if (UserSession.getUserInfo() != null) {
                    intent.putExtra("userInfo", UserSession.getUserInfo().toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            boolean installed = SdkUtils.isPackageInstalled(packageName);
            if (!installed) {
                return false;
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks for the package from SdkUtils.getBoxPackageName(), not the package set on the intent,
     * and returns silently when it is absent.
     */
    public static void sendIntentDelayed(final Intent intent) {
        try {
            boolean installed = SdkUtils.isPackageInstalled(SdkUtils.getBoxPackageName());
            if (!installed) {
                return;
            }

            // 短时间内连续发送时逐次加大延迟
            if (System.currentTimeMillis() - lastSendTime < (long) sendInterval) {
                ++sendCount;
            } else {
                sendCount = 0;
            }

            lastSendTime = System.currentTimeMillis();
            long delay = 2000 + sendCount * sendInterval;
            delayHandler.postDelayed(new Runnable() {
                public void run() {
                    // Runs after the try above has returned, so it catches its own exceptions.
                    try {
                        StatisManager2.getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true only when the config exists, authorized is true and getPushAdData() equals 1;
     * the log runs before authorized is checked.
     */
    public static boolean isReportEnabled() {
        OtherConfigInfo configInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        if (configInfo == null) {
            return false;
        } else {
            Logger2.logDebug(TAG, "--是否使用app上报,是否授权成功=" + authorized + "开启app上报=" + configInfo.getPushAdData());
            if (authorized) {
                return configInfo.getPushAdData() == 1;
            }

            return false;
        }
    }

    public static void reportAppStart() {
        // The timestamp is updated before the branch runs, so repeated app-start reports within 30
        // seconds are dropped whichever path the first one took.
        if (System.currentTimeMillis() - lastAppStartTime >= 30 * 1000L) {
            lastAppStartTime = System.currentTimeMillis();
            if (SdkUtils.isFromAppFlag()) {
                Logger2.logDebug(TAG, "--★盒子上报[event= onEventAppStart. userinfo= " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().toSimpleJson() : null) + "]");
                uploadUserInfo();
                // initAllSdks runs on the two direct paths only; the intent path leaves SDK setup
                // to the receiving activity.
                StatisManager.initAllSdks();
            } else if (isReportEnabled()) {
                Intent intent = createCollectionIntent();
                intent.putExtra("key_event", "event_app_start");
                sendIntentDelayed(intent);
            } else {
                Logger2.logDebug(TAG, "--★游戏上报[event= onEventAppStart. userinfo= " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().toSimpleJson() : null) + "]");
                uploadGameEvent();
                StatisManager.initAllSdks();
            }

        }
    }

    /**
     * Checkout follows the same three-way routing; the intent path carries isSuccess and
     * currencyAmount as extras under the same names.
     */
    public static void reportCheckout(boolean isSuccess, int currencyAmount) {
        if (SdkUtils.isFromAppFlag()) {
            Logger2.logDebug(TAG, "--★盒子上报[event= onEventCheckout(" + isSuccess + "). userinfo= " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().toSimpleJson() : null) + "]");
            uploadUserInfo();
            StatisManager.placeholderCheckOut(isSuccess, currencyAmount);
        } else if (isReportEnabled()) {
            Intent intent = createCollectionIntent();
            intent.putExtra("key_event", "event_check_out");
            intent.putExtra("isSuccess", isSuccess);
            intent.putExtra("currencyAmount", currencyAmount);
            sendIntentDelayed(intent);
        } else {
            Logger2.logDebug(TAG, "--★游戏上报[event= onEventCheckout(" + isSuccess + "). userinfo= " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().toSimpleJson() : null) + "]");
            uploadGameEvent();
            StatisManager.placeholderCheckOut(isSuccess, currencyAmount);
        }

    }

    /**
     * Login carries only isSuccess; the channel id is set before StatisManager.reportLogin so the
     * event is recorded under it.
     */
    public static void reportLogin(boolean isSuccess) {
        if (SdkUtils.isFromAppFlag()) {
            Logger2.logDebug(TAG, "--★盒子上报[event= onEventLogin(" + isSuccess + "). userinfo= " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().toSimpleJson() : null) + "]");
            uploadUserInfo();
            StatisManager.reportLogin(isSuccess);
        } else if (isReportEnabled()) {
            Intent intent = createCollectionIntent();
            intent.putExtra("key_event", "event_login");
            intent.putExtra("isSuccess", isSuccess);
            sendIntentDelayed(intent);
        } else {
            Logger2.logDebug(TAG, "--★游戏上报[event= onEventLogin(" + isSuccess + "). userinfo= " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().toSimpleJson() : null) + "]");
            uploadGameEvent();
            StatisManager.reportLogin(isSuccess);
        }

    }

    /**
     * On the intent path payType, isSuccess and currencyAmount go as extras; the direct paths pass
     * the same three values to StatisManager.reportPurchase.
     */
    public static void reportPurchase(int payType, boolean isSuccess, int currencyAmount) {
        if (SdkUtils.isFromAppFlag()) {
            Logger2.logDebug(TAG, "--★盒子上报[event= onEventPurchase(" + isSuccess + "). userinfo= " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().toSimpleJson() : null) + "]");
            uploadUserInfo();
            StatisManager.reportPurchase(payType, isSuccess, currencyAmount);
        } else if (isReportEnabled()) {
            Intent intent = createCollectionIntent();
            intent.putExtra("key_event", "event_purchase");
            intent.putExtra("payType", payType);
            intent.putExtra("isSuccess", isSuccess);
            intent.putExtra("currencyAmount", currencyAmount);
            sendIntentDelayed(intent);
        } else {
            Logger2.logDebug(TAG, "--★游戏上报[event= onEventPurchase(" + isSuccess + "). userinfo= " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().toSimpleJson() : null) + "]");
            uploadGameEvent();
            StatisManager.reportPurchase(payType, isSuccess, currencyAmount);
        }

    }

    public static void reportRegister(boolean isSuccess) {
        if (SdkUtils.isFromAppFlag()) {
            Logger2.logDebug(TAG, "--★盒子上报[event= onEventRegister(" + isSuccess + "). userinfo= " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().toSimpleJson() : null) + "]");
            uploadUserInfo();
            StatisManager.reportRegister(isSuccess);
        } else if (isReportEnabled()) {
            Intent intent = createCollectionIntent();
            intent.putExtra("key_event", "event_register");
            intent.putExtra("isSuccess", isSuccess);
            sendIntentDelayed(intent);
        } else {
            Logger2.logDebug(TAG, "--★游戏上报[event= onEventRegister(" + isSuccess + "). userinfo= " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().toSimpleJson() : null) + "]");
            uploadGameEvent();
            StatisManager.reportRegister(isSuccess);
        }

    }

    /**
     * The new level is sent as newLevel on the intent path and passed to
     * StatisManager.reportAmount on the direct paths.
     */
    public static void reportUpdateLevel(int newLevel) {
        if (SdkUtils.isFromAppFlag()) {
            Logger2.logDebug(TAG, "--★盒子上报[event= onEventUpdateLevel. userinfo= " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().toSimpleJson() : null) + "]");
            uploadUserInfo();
            StatisManager.reportAmount(newLevel);
        } else if (isReportEnabled()) {
            Intent intent = createCollectionIntent();
            intent.putExtra("key_event", "event_update_level");
            intent.putExtra("newLevel", newLevel);
            sendIntentDelayed(intent);
        } else {
            Logger2.logDebug(TAG, "--★游戏上报[event= onEventUpdateLevel. userinfo= " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().toSimpleJson() : null) + "]");
            uploadGameEvent();
            StatisManager.reportAmount(newLevel);
        }

    }

    /**
     * Starts a plain thread whose only work is handing the request to TaskHelper.runAsync. Every
     * history entry returned is reported as a successful purchase using its paytype and money.
     */
    public static void resendFailedPurchases() {
        (new Thread(new Runnable() {
            public void run() {
                TaskHelper.runAsync(new TaskHelper.BackgroundTask<StatisHistoryRequest>() {
                    public StatisHistoryRequest call() {
                        return (new StatisHistoryRequest()).requestStatisHistory();
                    }
                }, new TaskHelper.ResultCallback<StatisHistoryRequest>() {
                    public void onResult(StatisHistoryRequest request) {
                        try {
                            // A failed request, null list or empty list logs the empty message; a
                            // null request throws, and the catch below logs it with the exception
                            // message.
                            if (request.isSuccess() && request.getStatisHistory() != null && request.getStatisHistory().size() > 0) {
                                List<StatisHistoryInfo> historyList = request.getStatisHistory();

                                for (int index = 0; index < historyList.size(); ++index) {
                                    StatisHistoryInfo info = historyList.get(index);
                                    Logger2.logDebug(StatisManager2.TAG, "--★上报付费事件 " + (new Gson()).toJson(info));
                                    StatisManager.reportPurchase(info.getPaytype(), true, info.getMoney());
                                }
                            } else {
                                Logger2.logDebug(StatisManager2.TAG, "--★上报付费事件失败数据为空");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger2.logDebug(StatisManager2.TAG, "--★上报付费事件失败数据为空 error=" + e.getMessage());
                        }

                    }
                });
            }
        })).start();
    }

    /**
     * Sets the channel id to the logged-in user's id string before the event is forwarded.
     */
    public static void uploadUserInfo() {
        StatisManager.setStatisChannelId(UserSession.getUserIdString());
    }

    /**
     * Uses the nickname when a user is logged in, otherwise the APK channel id converted to a
     * string.
     */
    public static void uploadGameEvent() {
        StatisManager.setStatisChannelId(UserSession.isLoggedIn() ? UserSession.getUserNickname() : String.valueOf(DeviceInfoUtils.getApkChannelId()));
    }
}
