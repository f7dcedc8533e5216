/*
 * Keeps a static per-channel cache of ad-reporting SDK configuration and applies it to
 * ToutiaoReporter and GdtReporter. init records the application context and sets both channel ids
 * from AppEnv, and setStatisChannelId can later switch the reporting channel. Each onEvent method
 * starts its own thread, which calls checkChannelChange first. When statisChannelId is null or
 * differs from currentChannelId, both reporters are reset and reconfigured from the cache or from
 * a blocking network fetch with retries. The event is then dropped unless at least one reporter is
 * initialized. init is expected to run first so that appContext is set before any reporter is
 * initialized.
 */
package com.brivivia.android.common.statistic;

import android.content.Context;
import android.text.TextUtils;

import lib.core.app.common.report.GdtReporter;
import lib.core.app.common.report.ToutiaoReporter;
import lib.core.base.log.Logger;
import lib.core.business.model.session.AppEnv;
import lib.core.business.net.api.request.SdkConfigFetcher;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 上报工具类
 */
public class ReportHelper {

    /**
     * 缓存的渠道配置参数
     */
    public static HashMap<String, String> channelConfigCache = new HashMap<>();

    /**
     * Set by init and passed to both reporters' init calls; it stays null until init runs.
     */
    public static Context appContext;

    /**
     * 当前已加载sdk参数的渠道号
     */
    public static String currentChannelId;

    /**
     * 上报使用的渠道号
     */
    public static String statisChannelId;

    /**
     * 上报前调用，渠道号有变化时重新加载sdk参数
     */
    public static void checkChannelChange(){
        // The change test itself is in reloadSdkParams, so it runs under the class lock together
        // with the reload.
        reloadSdkParams();
    }

    /**
     * 重新加载sdk参数
     */
    public synchronized static void reloadSdkParams(){
        //渠道号不同
        if (statisChannelId == null || !statisChannelId.equals(currentChannelId)) {
            // Also fires when statisChannelId is null, so with no channel every event resets the
            // reporters and applies an empty config. Example: init sets both ids to "A", so
            // nothing reloads; setStatisChannelId("B") makes the next event reload for "B" and set
            // currentChannelId to "B".
            Logger.log("sdkstatis", "--渠道号发生变化, 重新加载sdk参数。 currentChannelId=" + currentChannelId + ", newChannelId=" + statisChannelId);
            //清空今日头条
            ToutiaoReporter.setInitialized(false);
            //清空广点通
            GdtReporter.setInitialized(false);
            //重新加载sdk配置参数
            initToutiaoAndGdtSdk();
        }
    }

    /**
     * 上报初始化
     */
    public static void init(Context context) {
        // The application-wide context is stored, so the static field does not keep a
        // shorter-lived context alive.
        appContext = context.getApplicationContext();
        // Both ids start equal, so reloadSdkParams does nothing until the reporting channel
        // changes or is null.
        statisChannelId = currentChannelId = AppEnv.getChannelId();
        Logger.log("sdkstatis", "--初始化渠道号. sCurrentChannelId=" + currentChannelId + ", sStatisChannelId=" + statisChannelId);
    }

    /**
     * 获取今日头条sdk的oaid(同步方法)
     */
    public synchronized static String getToutiaoOaid() {
        return ToutiaoReporter.getOaid();
    }

    /**
     * 初始化今日头条和广点通上报sdk(同步方法)
     */
    public synchronized static void initToutiaoAndGdtSdk() {

        String configStr = "";
        // A local copy is taken because setStatisChannelId is not synchronized, so the same id is
        // used for the lookup, the cache entry and currentChannelId.
        String channelId = statisChannelId;

        //获取渠道号
        if (!TextUtils.isEmpty(channelId)) {
            // containsKey is used rather than a null check, so a channel whose fetch returned an
            // empty or null config stays cached and is not fetched again while the process lives.
            if (channelConfigCache.containsKey(channelId)) {
                //缓存中包含当前渠道的sdk配置参数
                configStr = channelConfigCache.get(channelId);
                Logger.log("sdkstatis", "--渠道号" + channelId + "获取sdk参数(缓存).");
            } else {
                //缓存中无此渠道号的sdk参数, 获取新的
                configStr = fetchSdkConfig(channelId);
                Logger.log("sdkstatis", "--渠道号" + channelId + "获取sdk参数(联网).");
                //保存到缓存
                channelConfigCache.put(channelId, configStr);
            }
        } else {
            //渠道号为null
            Logger.log("sdkstatis", "--渠道号为null，无法获取sdk参数");
        }
        //更新sdk参数后，更新渠道号
        currentChannelId = channelId;
        //应用到各sdk业务逻辑
        applyAdSdkConfig(configStr);
    }

    /**
     * 应用广告sdk参数到各个上报模块
     */
    public static void applyAdSdkConfig(String configStr){
        // With an empty config the reporters stay uninitialized after the reset in
        // reloadSdkParams, and isReportInit then drops events.
        if (!TextUtils.isEmpty(configStr)) {
            try {
                JSONObject json = new JSONObject(configStr);

                // The expected shape is {"adtype":"toutiao" or "gdt","params":...}. optString
                // gives "" for a missing key and gives JSON text for a nested object, so params
                // may be an object or a string.
                String adType = json.optString("adtype");
                String params = json.optString("params");

                if ("toutiao".equals(adType)) {
                    //今日头条
                    JSONObject paramsJson = new JSONObject(params);
                    String appId = paramsJson.optString("appId");
                    String appName = paramsJson.optString("appName");
                    // Both values are required; otherwise this reporter stays uninitialized.
                    if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appName)) {
                        //初始化今日头条上报
                        ToutiaoReporter.init(appContext, appId, currentChannelId, appName);
                    }
                } else if ("gdt".equals(adType)) {
                    //广点通
                    JSONObject paramsJson = new JSONObject(params);
                    String userActionSetID = paramsJson.optString("userActionSetID");
                    String appSecretKey = paramsJson.optString("appSecretKey");
                    if (!TextUtils.isEmpty(userActionSetID) && !TextUtils.isEmpty(appSecretKey)) {
                        //初始化广点通上报
                        GdtReporter.init(appContext, userActionSetID, appSecretKey);
                    }
                }
            } catch (Exception e) {
                // Malformed JSON is only printed, and the reporters remain uninitialized.
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取上报渠道参数(耗时)
     */
    public static String fetchSdkConfig(String channelId) {
        //获取参数
        SdkConfigFetcher fetcher = new SdkConfigFetcher();
        //获取最新的配置
        fetcher.fetch(channelId);
        // One first request plus up to 3 retries gives at most 4 requests with about 1.5 s of
        // sleep. Callers hold the class lock through initToutiaoAndGdtSdk, so other reporting
        // threads wait for it.
        int curTryTime = 0;
        int maxTryTime = 3;
        //联网取不到参数, 重试
        while (!fetcher.isSuccess() && (curTryTime < maxTryTime)) {
            //每次沉睡0.5s
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // The interrupt is logged and the retry loop carries on.
                e.printStackTrace();
            }
            //再次联网请求
            fetcher = new SdkConfigFetcher();
            fetcher.fetch(channelId);
            curTryTime++;
        }
        //返回最后一次请求的配置
        return fetcher.getConfig();
    }

    /**
     * 设置上报渠道号. 之后的上报调用都会使用此渠道号
     */
    public static void setStatisChannelId(String channelId) {
        statisChannelId = channelId;
    }

    /**
     * 当前上报sdk是否初始化
     */
    public synchronized static boolean isReportInit() {
        // Either reporter counts; the event methods then call both reporters, each of which was
        // configured independently.
        return ToutiaoReporter.isInitialized() || GdtReporter.isInitialized();
    }

    /**
     * 消费上报判断规则
     */
    public static boolean needReportPurchase(int src, int orderAmount) {
        // True only for a positive amount whose src is neither of the two excluded values. For
        // example, amount 0 gives false, and src 99999 gives false.
        return (orderAmount > 0) && (src != 99999) && (src != 99998);
    }

    /**
     * 上报升级事件
     */
    public static void onEventUpdateLevel(final int level) {
        (new Thread(new Runnable() {
            // Each event runs on its own new thread, so the order of reports from separate events
            // is not guaranteed.
            public void run() {
                checkChannelChange();
                if (!ReportHelper.isReportInit()) {
                    return;
                }
                /**
                 * 今日头条上报
                 */
                ToutiaoReporter.reportUpdateLevel(level);
            }
        })).start();
    }

    /**
     * 上报注册事件
     */
    public static void onEventRegister(final boolean success) {

        (new Thread(new Runnable() {
            public void run() {
                checkChannelChange();
                if (!ReportHelper.isReportInit()) {
                    return;
                }
                /**
                 * 今日头条上报注册
                 */
                ToutiaoReporter.reportRegister(success);
                /**
                 * 广点通
                 */
                if (success) {
                    // GdtReporter gets only successful registrations, while ToutiaoReporter gets
                    // both outcomes.
                    GdtReporter.reportRegister();
                }
            }
        })).start();

    }

    /**
     * 上报登录事件
     */
    public static void onEventLogin(final boolean success) {

        (new Thread(new Runnable() {
            public void run() {
                checkChannelChange();
                if (!ReportHelper.isReportInit()) {
                    return;
                }
                //今日头条上报
                ToutiaoReporter.reportLogin(success);
            }
        })).start();

    }

    /**
     * 上报启动app app启动时调用
     */
    public synchronized static void onEventAppStart() {
        (new Thread(new Runnable() {
            public void run() {
                checkChannelChange();
                if (!ReportHelper.isReportInit()) {
                    return;
                }
                //广点通
                GdtReporter.reportAppStart();
            }
        })).start();
    }

    /**
     * 上报消费 success是否成功 orderAmount订单金额
     */
    public static void onEventPurchase(final int src, final boolean success, final int orderAmount) {

        (new Thread(new Runnable() {
            public void run() {
                checkChannelChange();
                if (!ReportHelper.isReportInit()) {
                    return;
                }
                //今日头条上报支付
                ToutiaoReporter.reportPurchase(src, success, orderAmount);
                //广点通
                if (success) {
                    GdtReporter.reportPurchase(src, orderAmount);
                }
            }
        })).start();
    }

    /**
     * Follows the same pattern as onEventPurchase: ToutiaoReporter always gets the checkout, and
     * GdtReporter gets it only when success is true.
     */
    public static void onEventCheckOut(final boolean success, final int orderAmount) {

        (new Thread(new Runnable() {
            public void run() {
                checkChannelChange();
                if (!ReportHelper.isReportInit()) {
                    return;
                }
                ToutiaoReporter.reportCheckOut(success, orderAmount);
                //广点通
                if (success) {
                    GdtReporter.reportCheckOut();
                }
            }
        })).start();
    }

    /**
     * 获取当前的上报渠道号
     */
    public static String getCurrentChannelId() {
        // Returns the channel whose config was last loaded, which can lag behind statisChannelId
        // until the next event triggers a reload.
        return currentChannelId;
    }
}
