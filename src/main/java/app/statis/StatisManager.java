/*
 * Sets up advertising-attribution statistics. It chooses a channel id, loads a JSON config for
 * that channel, and starts the statistics backend named by the config's "adtype" (ToutiaoStatis,
 * GdtStatistics, BaiduStatistics or KuaishouStatistics). initStatis sets the channel on the
 * caller's thread, then loads the config on a new thread: first from a per-channel cache, then
 * from a bundled asset, then from a blocking network request. startStatisSdk then parses the
 * config and sets statisStarted. Each report method spawns a thread that polls statisStarted every
 * 5 s, then forwards the event to the backends and to reportEvent, which sends a JSON snapshot
 * including the payment fields stored here and then clears them.
 */
package app.statis;

import android.content.Context;
import android.text.TextUtils;

import app.attribution.BaiduAttribution;
import app.log.Logger2;
import app.net.ChannelStatRequest;
import app.overlay.ChannelHelper;
import app.overlay.OaidHelper;
import app.support.AppContext;
import app.util.ResourceReader;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.data.loader.VirtualPaidLoader;
import com.qq.gdt.action.GDTAction;

import java.util.HashMap;

import org.json.JSONObject;

import pay2.PayLauncher;

public class StatisManager {

    // SDK统计服务是否启动
    public static boolean statisStarted = false;
    // 配置文件是否读取
    public static boolean configLoaded = false;
    // 当前渠道号
    public static String channelId;
    // 上报SDK内统计渠道号
    public static String statisChannelId;
    // 当前App
    public static Context appContext;
    //sdk内部数据
    public static String configStr = "";
    //支付数据是否来自sdk
    public static boolean fromSdk;
    //真实金额
    public static int realMoney;
    //支付类型
    public static int payType;
    //是否是虚拟支付
    public static boolean virtualPay;
    //参数缓存
    public static HashMap<String, String> configCache = new HashMap();

    /**
     * Both lookups write the same AppContext click id, so a non-empty BaiduAttribution value
     * replaces one already taken from GDTAction.
     */
    public static void initAttribution(Context acti) {
        // 广点通归因
        readGdtAttribution(acti);
        // 百度归因
        readBaiduAttribution(acti);
    }

    public static void readGdtAttribution(Context context) {
        try {
            // 获取点击ID
            String clickId = GDTAction.getClickID(context);
            // Null or empty click ids are skipped, so an earlier value is never cleared. An
            // exception from the lookup is printed and swallowed, so attribution failures never
            // reach the caller.
            if (!android.text.TextUtils.isEmpty(clickId)) {
                AppContext.setClickId(clickId);
                Logger2.logDebug("sdkstatis", "广点通 归因,设置=" + clickId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void readBaiduAttribution(Context context) {
        try {
            // 获取点击ID
            String clickId = BaiduAttribution.getClickId(context);
            if (!android.text.TextUtils.isEmpty(clickId)) {
                AppContext.setClickId(clickId);
                Logger2.logDebug("sdkstatis", "百度 归因,设置=" + clickId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 初始化当前渠道号，区分APP和游戏两种情况
    public static void initChannel(final Context context) {
        // Keeps the application context, not the passed one, because it is held in a static field
        // and later handed to each backend's init call.
        appContext = context.getApplicationContext();
        // In app mode the channel is the user id string. Otherwise the logged-in user's channel id
        // is used, falling back to the APK channel id when UserSession has no user info.
        if (SdkUtils.isFromAppFlag()) {
            // APP
            channelId = UserSession.getUserIdString();
        } else {
            // 游戏 优先以用户渠道号为渠道号
            UserInfo userInfo = UserSession.getUserInfo();
            if (userInfo != null) {
                channelId = userInfo.getUserChannelId();
            } else {
                // 无用户信息时，使用当前APK的渠道号
                channelId = String.valueOf(DeviceInfoUtils.getApkChannelId());
            }
        }
        // 统计渠道号
        statisChannelId = channelId;
        Logger2.logDebug("sdkstatis", "--✔初始化渠道号(" + (SdkUtils.isFromAppFlag()
                ? "APP" : "游戏") + "). sCurrentChannelId=" + channelId + ", sStatisChannelId=" + statisChannelId);
    }

    public static void setStatisChannelId(String channel) {
        // Only the statistics channel changes here; loadSdkConfig later copies it into channelId,
        // so the override also becomes the reported channel.
        statisChannelId = channel;
    }

    public static String getCurrentChannelId() {
        return channelId;
    }

    public static int getRealMoney() {
        return realMoney;
    }

    public static int getPayType() {
        return payType;
    }

    public static String getConfigStr() {
        return configStr;
    }

    public static void setPayType(int payType) {
        StatisManager.payType = payType;
    }

    public static void setFromSdk(boolean fromSdk) {
        StatisManager.fromSdk = fromSdk;
    }

    public static void setRealMoney(int realMoney) {
        StatisManager.realMoney = realMoney;
    }

    public static void setVirtualPay(boolean virtualPay) {
        StatisManager.virtualPay = virtualPay;
    }

    public static boolean isFromSdk() {
        return fromSdk;
    }

    public static boolean isVirtualPay() {
        return virtualPay;
    }

    public static String getOaid() {
        return ToutiaoStatis.getOaid();
    }

    public static void setToutiaoCallbackId(String callback) {
        ToutiaoStatis.setOaidCallback(callback);
    }

    public static boolean hasToutiaoPackage() {
        return ToutiaoStatis.isInitialized();
    }

    public static boolean hasGdtPackage() {
        return GdtStatistics.isInitialized();
    }

    public static boolean hasAnyPackage() {
        // True once any one of the four backends says it is initialized. waitForConfigThenStart
        // uses it to skip work, and reportEvent uses it to gate sending.
        return hasToutiaoPackage() || hasGdtPackage() || BaiduStatistics.isInitialized() || KuaishouStatistics.isInitialized();
    }

    public static String loadAssetConfig() {
        String result = "";
        String content;
        // The asset text is accepted only if it is non-empty and contains the substrings "adtype"
        // and "params". This is a text check, not a JSON parse; otherwise "" is returned, so
        // loadSdkConfig falls back to the network.
        if (!TextUtils.isEmpty(content = ResourceReader.readAssetText(appContext, "btgo_statis_sdk.cfg"))
                && content.contains("adtype")
                && content.contains("params")) {
            result = content;
        }
        return result;
    }

    public static String fetchRemoteConfig() {
        int firstLoad = SdkSettingCache.getInstance().getFirstLoadSdkConfig();
        Logger2.logDebug("sdkstatis", "--✔isFirstLoadSdkConfig=" + firstLoad);
        // The first-load flag read above is sent with every attempt, including retries, because it
        // is cleared only after the loop ends.
        ChannelStatRequest request = (new ChannelStatRequest()).requestChannelStat(statisChannelId, firstLoad);
        int retries = 0;

        // There is one request plus at most 100 retries, 3000 ms apart, so a request that keeps
        // failing blocks the calling thread for about 300 s. The method then returns whatever
        // getChannelStat yields from the last failed request.
        while (!request.isSuccess()) {
            if (retries >= 100) {
                break;
            }
            ++retries;
            try {
                Thread.sleep(3000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            request = (new ChannelStatRequest()).requestChannelStat(statisChannelId, firstLoad);
        }
        // 更新 首次加载 标记
        SdkSettingCache.getInstance().setFirstLoadSdkConfig(0);
        return request.getChannelStat();
    }

    /**
     * Clears the payment fields so the next reportEvent snapshot does not carry values from an
     * earlier purchase.
     */
    public static void resetState() {
        setFromSdk(false);
        setRealMoney(0);
        setPayType(0);
        setVirtualPay(false);
    }

    public static boolean isGdtSdkEnabled() {
        // These four checks return true unconditionally, so describeSdkStatus always prints every
        // line with a check mark.
        return true;
    }

    public static boolean isBaiduSdkEnabled() {
        return true;
    }

    public static boolean isKuaishouSdkEnabled() {
        return true;
    }

    public static boolean isToutiaoSdkEnabled() {
        return true;
    }

    public static void initAllSdks() {
        // 启动上报数据线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                //等待统计初始化完毕
                awaitStart();
                // APP 启动
                // 广点通上报
                GdtStatistics.reportAppStart();
                // 快手上报
                KuaishouStatistics.reportAppStart();
            }
        }).start();
    }

    public static void waitForConfigThenStart() {
        // If a backend is already initialized, nothing is scheduled. Otherwise a thread polls
        // configLoaded every 5 s and then calls startStatis, which is a no-op if statistics have
        // already started.
        if (hasAnyPackage()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 未准备好，等待准备好
                while (!isConfigLoaded()) {
                    Logger2.logDebug("sdkstatis", "--watting for loadSdkConfig...");
                    try {
                        // An interrupt is ignored and polling simply continues until the config
                        // flag is set.
                        Thread.sleep(5 * 1000);
                    } catch (Exception e) {
                    }
                }
                startStatis();
            }
        }).start();
    }

    public static void waitForStatisStart() {
        // 等待 统计启动
        while (!statisStarted) {
            Logger2.logDebug("sdkstatis", "--watting for startStatisSdk...");
            try {
                Thread.sleep(5 * 1000);
            } catch (Exception e) {
            }
        }
    }

    public static void loadSdkConfig(boolean startAfterLoad) {
        // The class lock keeps two loads from fetching the same channel at once. startStatisSdk is
        // static synchronized on the same class, so calling it while holding this lock is a
        // reentrant acquire, not a deadlock.
        synchronized (StatisManager.class) {
            if (!TextUtils.isEmpty(statisChannelId)) {
                // A cache hit skips both the asset read and the network fetch for this channel.
                if (configCache.containsKey(statisChannelId)) {
                    configStr = configCache.get(statisChannelId);
                    Logger2.logDebug(
                            "sdkstatis",
                            "--✔渠道号" + statisChannelId + "获取sdk参数(缓存). configStr=" + configStr
                    );
                } else {
                    // The assignment inside the condition stores the asset text in configStr; if
                    // that text is empty, configStr is replaced by the network result.
                    if (TextUtils.isEmpty(configStr = loadAssetConfig())) {
                        configStr = fetchRemoteConfig();
                        Logger2.logDebug(
                                "sdkstatis",
                                "--✔渠道号" + statisChannelId + "获取sdk参数(联网)" + ", configStr=" + configStr
                        );
                    } else {
                        Logger2.logDebug(
                                "sdkstatis",
                                "--✔渠道号" + statisChannelId + "获取sdk参数(assets)" + ", configStr=" + configStr
                        );
                    }
                    // Only non-empty results are cached, so a channel whose fetch came back empty
                    // is tried again on the next load.
                    if (!TextUtils.isEmpty(configStr)) {
                        configCache.put(statisChannelId, configStr);
                    }
                }
            } else {
                Logger2.logDebug(
                        "sdkstatis",
                        "--✔渠道号为null，无法获取sdk参数"
                );
            }
            // configLoaded is set even when the channel was empty or no config was found, so
            // waiters are released. startStatisSdk then starts no backend but still marks
            // statistics as started.
            channelId = statisChannelId;
            configLoaded = true;
            Logger2.logDebug("sdkstatis", "--loadSdkConfig success.");
            if (startAfterLoad) {
                startStatis();
            }
        }
    }

    // 初始化统计：渠道号，再后台获取sdk参数并启动
    public static void initStatis() {
        // initChannel must finish first so that statisChannelId is set before the background
        // thread reads it in loadSdkConfig.
        initChannel(AppContext.getContext());
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadSdkConfig(true);
            }
        }).start();
    }

    public static boolean isConfigLoaded() {
        return configLoaded;
    }

    public static void startStatis() {
        startStatisSdk();
    }

    /**
     * The synchronized method plus the statisStarted check make startup run at most once. An empty
     * or unparsable config still sets statisStarted, so threads waiting in awaitStart are released
     * rather than stuck.
     */
    public static synchronized void startStatisSdk() {
        if (statisStarted) {
            return;
        }
        // 解析配置参数，各个渠道启动
        String configJson = configStr;
        if (!TextUtils.isEmpty(configJson)) {
            try {
                JSONObject obj = new JSONObject(configJson);
                // adtype 渠道类型，params 渠道参数
                String adType = obj.optString("adtype");
                String params = obj.optString("params");
                if ("toutiao".equals(adType)) {
                    // 头条 参数
                    JSONObject jObj = new JSONObject(params);
                    String appId = jObj.optString("appId");
                    String appName = jObj.optString("appName");
                    String ttOaidCallback = jObj.optString("ttoaid_callback");
                    // 设置 回调id
                    ToutiaoStatis.setOaidCallback(ttOaidCallback);
                    if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appName)) {
                        // 统计
                        ToutiaoStatis.init2(appContext, appId, channelId, appName);
                    }
                } else if ("gdt".equals(adType)) {
                    // 广点通 参数
                    JSONObject jObj = new JSONObject(params);
                    String userActionSetID = jObj.optString("userActionSetID");
                    String appSecretKey = jObj.optString("appSecretKey");
                    if (!TextUtils.isEmpty(userActionSetID) && !TextUtils.isEmpty(appSecretKey)) {
                        // 统计
                        GdtStatistics.init(appContext, userActionSetID, appSecretKey, channelId);
                    }
                } else if ("baidu".equals(adType)) {
                    // 百度 参数
                    JSONObject jObj = new JSONObject(params);
                    String appId = jObj.optString("appId");
                    String appKey = jObj.optString("appKey");
                    if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)) {
                        // appId must parse as a long; on failure the error message is logged and
                        // BaiduStatistics is not initialized.
                        long id = 0;
                        try {
                            id = Long.parseLong(appId);
                            // 统计
                            BaiduStatistics.init(appContext, id, appKey, channelId);
                        } catch (Exception e) {
                            Logger2.logDebug("sdkstatis", "-----解析报错，e=" + e.getMessage());
                        }
                    }
                } else if ("kuaishou".equals(adType)) {
                    // 快手 参数
                    JSONObject jObj = new JSONObject(params);
                    String appId = jObj.optString("appId");
                    String appName = jObj.optString("appName");
                    if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appName)) {
                        // 统计
                        KuaishouStatistics.init(appContext, appId, appName, channelId);
                    }
                }

                // Periodic reporting through StatisManager2 starts only when ChannelHelper reports
                // a G channel and no exception was thrown while parsing earlier in this block.
                if (ChannelHelper.isGChannel()) {
                    StatisManager2.startPeriodicReport();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        statisStarted = true;
        Logger2.logDebug("sdkstatis", "--startStatisSdk success.");
    }

    public static void awaitStart() {
        waitForStatisStart();
    }

    public static void placeholderCheckOut(boolean success, int money) {

    }

    public static boolean isPayAllowed(int channel, int money) {
        // Non-positive amounts are rejected. Outside a G channel, pay targets 4, 5, 11 and 14 are
        // also rejected. For example, money 600 with target 5 returns false unless isGChannel is
        // true; any other target returns true.
        if (money <= 0) return false;
        int payTarget = PayLauncher.getPayTarget();
        if (!ChannelHelper.isGChannel()) {
            if (payTarget == 4 ||
                    payTarget == 5 ||
                    payTarget == 11 ||
                    payTarget == 14)
                return false;
        }
        return true;
    }

    //注册上报
    public static void reportRegister(boolean success) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //等待统计初始化完毕
                awaitStart();
                // A failed registration still waits for startup but reports nothing. Success also
                // requests the virtual-paid data once through VirtualPaidLoader.
                if (success) {
                    ToutiaoStatis.reportRegister(success);
                    GdtStatistics.reportRegister();
                    BaiduStatistics.reportRegister();
                    KuaishouStatistics.reportRegister();
                    reportEventDefault("event_register");
                    // 注册成功，请求一次
                    VirtualPaidLoader.requestVirtualPaid();
                }
            }
        }).start();
    }

    //登录上报
    public static void reportLogin(boolean isRegister) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //等待统计初始化完毕
                awaitStart();
                // Only a true flag forwards the login, and only ToutiaoStatis and BaiduStatistics
                // receive it, plus the SDK's own event.
                if (isRegister) {
                    ToutiaoStatis.reportLogin(isRegister);
                    BaiduStatistics.reportLogin();
                    reportEventDefault("event_login");
                }
            }
        }).start();
    }

    //支付上报
    public static void reportPurchase(int channel, boolean success, int money) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //等待统计初始化完毕
                awaitStart();
                // A success goes to all four backends and then to the SDK event. A failure reaches
                // only the SDK's own event, under the name as written.
                if (success) {
                    // 头条
                    ToutiaoStatis.reportPurchase(channel, success, money);
                    // 广点通
                    GdtStatistics.reportPurchase(channel, money);
                    // 百度
                    BaiduStatistics.reportPurchase(channel, money);
                    // 快手
                    KuaishouStatistics.reportPurchase(channel, money);
                    // sdk
                    reportEventDefault("event_purchase");
                } else {
                    // sdk
                    reportEventDefault("event_purchase_faied");
                }
            }
        }).start();
    }

    public static void reportAmount(int amount) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //等待统计初始化完毕
                awaitStart();
                // 头条
                ToutiaoStatis.reportUpdateLevel(amount);
                // 百度
                BaiduStatistics.reportUpgrade(amount);
                // 快手
                KuaishouStatistics.reportLevelUpgrade(amount);
            }
        }).start();
    }

    // sdk内 数据上报(延时2.5s 上报)
    public static void reportEventDefault(String event) {
        // The 2500 ms delay gives the caller time to store payment details through the setters
        // before reportEvent reads them into the snapshot.
        reportEvent(event, 2500);
    }

    /**
     * sdk 数据上报
     *
     * @param eventName 事件
     * @param delay     延时
     */
    public static void reportEvent(final String eventName, final long delay) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 延时上报
                    Thread.sleep(delay);
                    // 获取 其他 scattered(分散的) 配置
                    OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
                    if (otherConfigInfo != null && otherConfigInfo.getIsPushAdLog() == 1) {
                        if (!hasAnyPackage()) {
                            resetState();
                            return;
                        }
                        JSONObject json = new JSONObject();
                        json.put("event", eventName);  // 事件
                        // 基础数据
                        json.put("sdkAppId", AppContext.getSdkAppId());
                        // Each user field falls back to "" when no user info is present;
                        // getUserInfo is called again for every field rather than read once.
                        json.put("userId", UserSession.getUserInfo() == null ? "" : UserSession.getUserInfo().getUserId());
                        json.put("uidToutiao", UserSession.getUserInfo() == null ? "" : UserSession.getUserInfo().getUidToutiao());
                        json.put("userName", UserSession.getUserInfo() == null ? "" : UserSession.getUserInfo().getUserName());
                        json.put("nickName", UserSession.getUserInfo() == null ? "" : UserSession.getUserInfo().getNickName());
                        json.put("isNewUser", UserSession.getUserInfo() == null ? "" : UserSession.getUserInfo().getIsNewUser());
                        json.put("isAppNewUser", UserSession.getUserInfo() == null ? "" : UserSession.getUserInfo().getIsAppNewUser());
                        json.put("channelId", String.valueOf(DeviceInfoUtils.getApkChannelId()));
                        json.put("toutiaoChannelId", DeviceInfoUtils.getHumeChannel());  //头条渠道
                        json.put("userChannelId", UserSession.getUserInfo() == null ? "" : UserSession.getUserInfo().getUserChannelId());
                        json.put("adChannelId", UserSession.getUserInfo() == null ? "" : UserSession.getUserInfo().getAdChannelId());
                        json.put("reportChannelId", getCurrentChannelId());  //上报渠道号
                        json.put("sdkVer", 3407);
                        json.put("appVer", DeviceInfoUtils.getAppVersionCode());
                        json.put("model", DeviceInfoUtils.getModelName());
                        json.put("osVer", DeviceInfoUtils.getSdkInt());
                        json.put("brand", DeviceInfoUtils.getBrand());
                        json.put("cpuAbis", DeviceInfoUtils.getSupportedAbis());
                        json.put("brandDiy", "samplebrand");

                        /**
                         * 其他上报数据
                         */
                        // 头条sdk初始化信息
                        json.put("ttSdkInfo", ToutiaoStatis.getHeaderJson());
                        // 广点通sdk初始化信息
                        json.put("gdtSdkInfo", GdtStatistics.buildConfigJson());
                        // 百度sdk初始化信息
                        json.put("baiduSdkInfo", BaiduStatistics.buildConfigJson());
                        // 快手sdk初始化信息
                        json.put("kuaishouSdkInfo", KuaishouStatistics.buildConfigJson());

                        json.put("pushAdData", otherConfigInfo.getPushAdData());
                        json.put("sdkHadUsedAppAuthSuccess", StatisManager2.authorized ? 1 : 0);
                        json.put("isNeedReportByApp", StatisManager2.isReportEnabled() ? 1 : 0);
                        // 支付信息是否来自sdk
                        json.put("isFromSdk", isFromSdk() ? 1 : 0);
                        // 支付信息==真实金额
                        json.put("realMoneyFromSdk", getRealMoney());
                        // 支付信息==支付类型
                        json.put("payTypeFromSdk", getPayType());
                        // 是否是虚拟支付
                        json.put("isVirtualPay", isVirtualPay());
                        // 是否是模拟器中运行
                        json.put("isruninemulator", AppContext.isRunInEmulator() ? 1 : 0);
                        // 是否安装了盒子
                        json.put("isboxinstall", SdkUtils.isBoxInstalled() ? 1 : 0);
                        // 此次支付渠道
                        json.put("paytype", PayLauncher.getChannelType());
                        // 支付目标
                        json.put("paytarget", PayLauncher.getPayTarget());
                        // 原始订单金额
                        json.put("orderMoney", PayLauncher.getPayInfoAmount());
                        json.put("adMoney", PayLauncher.getPayInfoCode());
                        // APP 包名
                        json.put("appPackageName", otherConfigInfo.getAppPackageName() == null ? "" : otherConfigInfo.getAppPackageName());
                        // APP 包名用户配置参数
                        json.put("appPackageNameUser", otherConfigInfo.getAppPackageNameUser() == null ? "" : otherConfigInfo.getAppPackageNameUser());
                        //OAID(移动安全联盟获取)
                        json.put("oaidByMsa", OaidHelper.getInstance().getOaid());
                        //OAID(第三家获取)
                        json.put("oaidByThird", OaidHelper.getInstance().getThirdOaid());
                        //OAID(头条获取)
                        json.put("oaidByToutiao", getOaid());
                        // 功能集合开关
                        json.put("features", AppContext.getFeatures());
                        // 上报给服务器
                        String jsonStr = json.toString();
                        // Sent as event 22 with empty data and the JSON as the third argument,
                        // through the dispatcher's pool, which does not retry on failure.
                        ReportDispatcher.postReport(22, "", jsonStr);
                        Logger2.logDebug("sdkstatis", "--**统计数据明细**=" + jsonStr);
                        // Resetting after the send attaches the stored payment values to exactly
                        // one event snapshot.
                        resetState();
                    } else {
                        resetState();
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

    public static String describeSdkStatus(){
        StringBuilder sb=new StringBuilder();
        // Each line reflects the four enabled checks, which currently always return true, so every
        // backend is shown with a check mark.
        if(StatisManager.isToutiaoSdkEnabled()){
            sb.append("头条sdk √\n");
        }else{
            sb.append("头条sdk x\n");
        }
        if(StatisManager.isGdtSdkEnabled()){
            sb.append("广点通sdk √\n");
        }else{
            sb.append("广点通sdk x\n");
        }
        if(StatisManager.isBaiduSdkEnabled()){
            sb.append("百度sdk √\n");
        }else{
            sb.append("百度sdk x\n");
        }
        if(StatisManager.isKuaishouSdkEnabled()){
            sb.append("快手sdk √");
        }else{
            sb.append("快手sdk x");
        }
        return sb.toString();
    }

    public static String describePurchasePackages() {
        StringBuilder sb = new StringBuilder();
        // Each initialized backend contributes a heading followed by fields read from its config
        // JSON. Parse errors are printed, and the text gathered so far is kept.
        if (StatisManager.hasToutiaoPackage()) {
            sb.append("头条买量包");
            try {
                JSONObject json = new JSONObject(ToutiaoStatis.getHeaderJson());
                sb.append("\nappId：" + json.optString("appId"));
                sb.append("\nappName：" + json.optString("appName"));
                sb.append("\nchannelId：" + json.optString("channelId"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (StatisManager.hasGdtPackage()) {
            sb.append("广点通买量包");
            try {
                JSONObject json=new JSONObject(GdtStatistics.buildConfigJson());
                sb.append("\nuserActionSetID：\n");
                sb.append(json.optString("userActionSetID"));
                sb.append("\nappSecretKey：\n");
                String appSecretKey=json.optString("appSecretKey","");
                // Values longer than 16 characters are shortened to their first 8 and last 8
                // characters around "……". For example, a 20-character key shows characters 1–8 and
                // 13–20; keys of 16 characters or fewer are shown whole.
                if(appSecretKey.length()>16){
                    appSecretKey=appSecretKey.substring(0,8)+"……"+appSecretKey.substring(appSecretKey.length()-8);
                }
                sb.append(appSecretKey);
                sb.append("\nchannelId：\n");
                sb.append(json.optString("channelId"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(BaiduStatistics.isInitialized()){
            sb.append("百度买量包");
            try {
                JSONObject json=new JSONObject(BaiduStatistics.buildConfigJson());
                sb.append("\nappId：\n");
                sb.append(json.optString("appId"));
                sb.append("\nappKey：\n");
                String appKey=json.optString("appKey","");
                if(appKey.length()>16){
                    appKey=appKey.substring(0,8)+"……"+appKey.substring(appKey.length()-8);
                }
                sb.append(appKey);
                sb.append("\nchannelId：\n");
                sb.append(json.optString("channelId"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(KuaishouStatistics.isInitialized()){
            sb.append("快手买量包");
            try {
                JSONObject json=new JSONObject(KuaishouStatistics.buildConfigJson());
                sb.append("\nappId：\n");
                sb.append(json.optString("appId"));
                sb.append("\nappName：\n");
                String appName=json.optString("appName","");
                if(appName.length()>16){
                    appName=appName.substring(0,8)+"……"+appName.substring(appName.length()-8);
                }
                sb.append(appName);
                sb.append("\nchannelId：\n");
                sb.append(json.optString("channelId"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When no backend is initialized nothing was appended, so the placeholder text is returned
        // instead of an empty string.
        if(sb.length()>0){
            return sb.toString();
        }
        return "未配置";
    }
}
