/*
 * Wraps the AppLog analytics SDK for game event reporting and OAID handling. init2 stores the app
 * id, channel and name, loads the persisted OAID cache, configures and starts AppLog and
 * BDConvert, and registers a header callback that injects an OAID into outgoing headers. It then
 * sets initialized, asks for the SDK's own OAID and forwards activity resume and pause. Every
 * report and lifecycle method does nothing while initialized is false, so init2 must run first.
 * Two OAIDs are kept: toutiaoOaid, filled by the SDK observer, and ttOaidCache, which is persisted
 * via SdkSettingCache and takes precedence in the header.
 */
package app.statis;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger2;
import app.support.AppContext;
import app.overlay.OaidHelper;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IHeaderCustomTimelyCallback;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.game.GameReportHelper;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.ut.device.UTDevice;

import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * 头条数据上报
 */
public class ToutiaoStatis {
    /**
     * Same tag as StatisManager2, so both classes log under one filter.
     */
    public static final String TAG = "sdkstatis";
    public static boolean initialized; // SDK是否初始化
    public static String appId; // 本aid
    public static String channelId; // 应用渠道号
    public static String appName; // 应用名称
    /**
     * Mirrors the value persisted in SdkSettingCache; setOaid updates both together.
     */
    public static String ttOaidCache;
    /**
     * Set only by the OAID observer or setToutiaoOaid, and held in memory only.
     */
    public static String toutiaoOaid;

    /**
     * Replaces each null field with an empty string. Any exception leaves the whole result as the
     * empty string rather than partial JSON.
     */
    public static String getHeaderJson() {
        String info = "";

        try {
            JSONObject jObject = new JSONObject();
            jObject.put("appId", appId == null ? "" : appId);
            jObject.put("channelId", channelId == null ? "" : channelId);
            jObject.put("appName", appName == null ? "" : appName);
            jObject.put("ttOaidCache", ttOaidCache == null ? "" : ttOaidCache);
            jObject.put("headerinfo", AppLog.getHeader() == null ? "" : AppLog.getHeader());
            info = jObject.toString();
        } catch (Exception ignored) {
        }

        return info;
    }

    /**
     * Returns the SDK OAID once known. Until then it registers the observer and returns an empty
     * string at once, so early callers must ask again later.
     */
    public static synchronized String getOaid() {
        if (!TextUtils.isEmpty(toutiaoOaid)) {
            return toutiaoOaid;
        } else {
            requestOaid();
            return "";
        }
    }

    /**
     * Registers only when initialized and no OAID is held yet. A non-empty id becomes toutiaoOaid,
     * and it is persisted as the cache only if the cache is empty; an existing cache is never
     * overwritten here.
     */
    public static void requestOaid() {
        if (initialized) {
            if (TextUtils.isEmpty(toutiaoOaid)) {
                AppLog.setOaidObserver(new IOaidObserver() {
                    public void onOaidLoaded(Oaid oaid) {
                        if (oaid != null) {
                            if (!TextUtils.isEmpty(oaid.id)) {
                                ToutiaoStatis.setToutiaoOaid(oaid.id);
                                Logger2.logDebug(TAG, "----initToutiaoOaid. toutiaoOaid=" + toutiaoOaid);
                                if (TextUtils.isEmpty(ToutiaoStatis.getOaidCache())) {
                                    ToutiaoStatis.setOaidCache(ToutiaoStatis.getToutiaoOaid());
                                }
                            }
                        }

                    }
                });
            }
        }
    }

    public static void init2(Context context, String appId, String channelId, String appName) {

        // 将参数赋值到成员变量中
        ToutiaoStatis.appId = appId;
        // The fields are assigned before any SDK call, so logs and getHeaderJson show them even if
        // a later step throws.
        ToutiaoStatis.channelId = channelId;
        ToutiaoStatis.appName = appName;
        ttOaidCache = SdkSettingCache.getInstance().getTouTiaoOaidCache();
        Logger2.logDebug(TAG, "-->ttOaidCache=" + ttOaidCache);

        try {
            // The inner catch swallows a missing method or a failed invocation, so the outer catch
            // never fires and the success line is logged either way.
            try {
                // 获取并调用R.class的init方法
                Method methodInit = com.bytedance.applog.R.class.getMethod("init", Context.class);
                methodInit.invoke(null, context);
                Logger2.logDebug(TAG, "--applog R init");
            } catch (Exception ignored) {
            }

            Logger2.logDebug(TAG, "--✔initToutiaoR success.");
        } catch (Exception e) {
            Logger2.logDebug(TAG, "--initToutiaoR failed. e=" + e.getMessage());
        }

        InitConfig config = new InitConfig(appId, channelId);
        config.setUriConfig(0);
        config.setImeiEnable(true);
        config.setAutoTrackEnabled(false);
        config.setLogEnable(true);
        // This is a static AppLog switch rather than a config field, and it is set before
        // AppLog.init runs.
        AppLog.setEncryptAndCompress(false);
        config.setEnablePlay(true);
        config.setAutoStart(true);

        // 获取UTDeviceId, 并设置到config中
        String utdid = UTDevice.getUtdid(context);
        // The UTDevice id is handed to AppLog through the config before init.
        config.setAliyunUdid(utdid);

        // 获取SDK实例并初始化
        BDConvert bdconvert = BDConvert.getInstance();
        // BDConvert receives the AppLog instance before AppLog.init has been called on it.
        bdconvert.init(context, AppLog.getInstance());

        // 设置日志记录器
        config.setLogger(new ILogger() {
            public void log(String msg, Throwable e) {
                if (!TextUtils.isEmpty(msg)) {
                    Logger2.logDebug("AppLog", msg);
                }
            }
        });
        AppLog.registerHeaderCustomCallback(new IHeaderCustomTimelyCallback() {
            // Runs when AppLog builds a header, in three ordered steps. Example: the header oaid
            // is empty, OaidHelper returns A and the cache holds B. Step one writes A, step two
            // sees B differ and writes B, and step three copies B into AppLog.getHeader(). If the
            // header already has an oaid and the cache is empty, nothing changes.
            public void updateHeader(JSONObject jsonHeader) {
                if (jsonHeader != null) {
                    // 原有头部中的oaid
                    String currentOaid = jsonHeader.optString("oaid");
                    Logger2.logDebug(TAG, "---->current oaid=" + currentOaid);
                    // Marks that the outgoing header was rewritten, so AppLog's stored header must
                    // be updated to match.
                    boolean block = false;

                    String newOaid = currentOaid;
                    try {
                        if (TextUtils.isEmpty(newOaid)) {
                            // 获取聚合oaid
                            newOaid = OaidHelper.getInstance().getBestOaid();
                            // The aggregated OAID fills the header only when the header carries
                            // none.
                            if (!TextUtils.isEmpty(newOaid)) {
                                jsonHeader.put("oaid", newOaid);
                                Logger2.logDebug(TAG, "---->update by unionOaid. newOaid=" + newOaid);
                                block = true;
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    try {
                        // A non-empty cache wins over both the header's own oaid and the
                        // aggregated one.
                        if (!TextUtils.isEmpty(getOaidCache()) && !getOaidCache().equals(newOaid)) {
                            newOaid = getOaidCache();
                            jsonHeader.put("oaid", newOaid);
                            block = true;
                            Logger2.logDebug(TAG, "---->update by ttOaidCache. newOaid=" + newOaid);
                        }
                    } catch (Exception ignored) {
                    }

                    try {
                        // Updates the id in an existing nested oaid object, or creates that object
                        // holding only the id.
                        if (block && AppLog.getHeader() != null && !TextUtils.isEmpty(newOaid)) {
                            JSONObject oaidHeader = AppLog.getHeader().optJSONObject("oaid");
                            if (oaidHeader != null) {
                                oaidHeader.put("id", newOaid);
                            } else {
                                AppLog.getHeader().put("oaid", new JSONObject().put("id", newOaid));
                            }

                            Logger2.logDebug(TAG, "---->update jsonHeader. newHeader=" + AppLog.getHeader());
                        }
                    } catch (Exception ignored) {
                    }

                }
            }
        });
        AppLog.init(context, config, AppContext.getCurrentActivity());

        // 设置初始化标志并记录日志
        initialized = true;
        // initialized turns true only after AppLog.init returns, so reports made earlier are
        // dropped.
        Logger2.logDebug(TAG, "--✔initToutiaoSdk. appId=" + appId + ", channelId=" + channelId + ", appName=" + appName);

        // Must follow the initialized flag, because requestOaid returns early without it.
        requestOaid();
        registerLifecycleCallbacks(context.getApplicationContext());
    }

    public static void registerLifecycleCallbacks(Context context) {
        // Any context that is not an Application is ignored. Each call adds another set of
        // callbacks, so a second init2 forwards every resume and pause twice.
        if (context instanceof Application) {
            Application application = (Application) context;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    // Only resume and pause are forwarded; the other callbacks are empty.
                    onActivityResume(activity);
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    onActivityPause(activity);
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

    public static void onActivityPause(Activity act) {
        if (initialized) {
            if (act != null) {
                AppLog.onPause(act);
                Logger2.logDebug(TAG, "--(头条" + channelId + ")onActivityPause");
            }
        }
    }

    public static void onActivityResume(Activity act) {
        if (initialized) {
            if (act != null) {
                AppLog.onResume(act);
                Logger2.logDebug(TAG, "--(头条" + channelId + ")onActivityResume");
            }
        }
    }

    public static void reportCheckout(boolean isSuccess, int currencyAmount) {
        if (initialized) {
            // Integer division by 100 truncates: 199 gives 1, and anything under 100 gives 0 and
            // is skipped.
            int currencyAmountYuan = currencyAmount / 100;
            if (currencyAmountYuan <= 0) {
                return;
            }

            GameReportHelper.onEventCheckOut("be_null", "be_null", "1", 1, false, "be_null", "¥", isSuccess, currencyAmountYuan);
            Logger2.logDebug(TAG, "--(头条" + channelId + ")onEventCheckOut. isSuccess=" + isSuccess + ", currencyAmountYuan=" + currencyAmountYuan);
        }
    }

    public static void reportLogin(boolean isSuccess) {
        if (initialized) {
            GameReportHelper.onEventLogin("btgo_app_login", isSuccess);
            Logger2.logDebug(TAG, "--(头条" + channelId + ")onEventLogin. isSuccess=" + isSuccess);
        }
    }

    public static void reportPurchase(int payType, boolean isSuccess, int currencyAmount) {
        if (initialized) {
            int amount = currencyAmount / 100;
            // After the same truncating division, StatisManager.isPayAllowed decides from payType
            // and the divided amount; when it returns false, nothing is reported.
            boolean allowed = StatisManager.isPayAllowed(payType, amount);
            if (!allowed) {
                return;
            }

            // The content label is built from the pay type, for example payType 3 gives
            // "paytype_3".
            GameReportHelper.onEventPurchase("be_null", "be_null", "1", 1, "paytype_" + payType, "¥", isSuccess, amount);
            Logger2.logDebug(TAG, "--(头条" + channelId + ")onEventPurchase. payType=" + payType + ", isSuccess=" + isSuccess + ", currencyAmountYuan=" + amount);
        }
    }

    public static void reportRegister(boolean isSuccess) {
        if (initialized) {
            GameReportHelper.onEventRegister("btgo_app_register", isSuccess);
            Logger2.logDebug(TAG, "--(头条" + channelId + ")onEventRegister. isSuccess=" + isSuccess);
        }
    }

    public static void reportUpdateLevel(int newLevel) {
        if (initialized) {
            // The level is passed through unchanged.
            GameReportHelper.onEventUpdateLevel(newLevel);
            Logger2.logDebug(TAG, "--(头条" + channelId + ")onEventUpdateLevel. newLevel=" + newLevel);
        }
    }

    public static void setOaid(String newOaid) {
        // Accepts null or empty values, unlike setOaidCallback, which ignores empty ones.
        ttOaidCache = newOaid;
        SdkSettingCache.getInstance().setTouTiaoOaidCache(ttOaidCache);
    }

    public static void setOaidCallback(String ttOaid) {
        if (!TextUtils.isEmpty(ttOaid)) {
            Logger2.logDebug(TAG, "-->set ttOaidCallback=" + ttOaid);
            setOaid(ttOaid);
        }
    }

    public static void setUserUniqueId(String userId) {
        if (initialized) {
            // Ignored before initialization; the id is not stored for a later init.
            AppLog.setUserUniqueID(userId);
            Logger2.logDebug(TAG, "--(头条" + channelId + ")setUserUniqueID=" + userId);
        }
    }

    // getter methods
    public static String getOaidCache() {
        return ttOaidCache;
    }

    public static String getToutiaoOaid() {
        return toutiaoOaid;
    }

    // setter methods
    public static String setToutiaoOaid(String toutiaoOaid) {
        // Returns the value just stored, so callers can use it inline.
        ToutiaoStatis.toutiaoOaid = toutiaoOaid;
        return toutiaoOaid;
    }

    public static void setOaidCache(String ttOaidCache) {
        // Delegates to setOaid, so it also persists the value.
        setOaid(ttOaidCache);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean initialized) {
        // Setting false turns every report and lifecycle method into a no-op.
        ToutiaoStatis.initialized = initialized;
    }
}
