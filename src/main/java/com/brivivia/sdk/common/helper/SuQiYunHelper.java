/*
 * Detects whether the app runs inside a cloud-game host. If it does, it loads session parameters
 * from a JSON file in the app's external files directory and copies them into app-wide settings.
 * initSdk answers at once once initialized; otherwise checkEnvironment decides through
 * isCloudEnvironment, which uses the init file's cloud-hook mode or a system property. onSuccess
 * then records the environment flag, parses the init info, updates AppContext and marks the helper
 * initialized. Talk with the host package goes through broadcasts: sendPaymentBroadcast sends
 * payment requests, and the registered SqMsgInnerBrocastReceiver reposts incoming messages on the
 * event bus. All state lives in static fields shared by every caller.
 */
package com.brivivia.sdk.common.helper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PatternMatcher;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ApiResponse;
import com.brivivia.sdk.common.entity.BoxCloudGameInitInfo;
import com.brivivia.sdk.common.entity.SendBoxPayInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.GsonUtils;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.config.SdkContext;
import app.overlay.OaidHelper;
import app.support.AppContext;
import app.util.EventBus;
import app.util.FileUtils;

public class SuQiYunHelper {
    public static final String TAG = "SuQiYunHelper";
    /**
     * Set only during a successful initSdk in a cloud environment; while null, getUserInfo returns
     * null and isSingleGame returns false.
     */
    public static BoxCloudGameInitInfo initInfo;
    public static final String PAYMENT_URL_ACTION = "com.cloudapp.cloud.PAYMENT_URL";
    public static final String SDK_ACTION = "com.cloudapp.cloud.SDK";
    public static final String MESSAGE_KEY = "message";
    /**
     * Its scheme is "package", its host is the target package name used by setPackage, and its
     * scheme-specific part, including the leading "//", is what the receiver filter matches
     * literally.
     */
    public static final Uri PACKAGE_URI = Uri.parse("package://com.cloudapp.cloud");
    public static boolean initialized = false;
    public static boolean cloudEnv = false;
    /**
     * Kept so the receiver is registered at most once per process.
     */
    private static SqMsgInnerBrocastReceiver msgReceiver;

    public static boolean isInited() {
        return initialized;
    }

    /**
     * Synchronized together with the null check, so concurrent callers cannot register two
     * receivers. The filter accepts only SDK_ACTION intents whose data has the "package" scheme
     * and exactly PACKAGE_URI's scheme-specific part. Registration uses the application context,
     * so the receiver is not tied to any activity.
     */
    public static synchronized void registerReceiver2() {
        if (msgReceiver != null) {
            return;
        }
        SqMsgInnerBrocastReceiver rec = new SqMsgInnerBrocastReceiver();
        IntentFilter filter = new IntentFilter(SDK_ACTION);
        filter.addDataScheme(PACKAGE_URI.getScheme());
        filter.addDataSchemeSpecificPart(PACKAGE_URI.getSchemeSpecificPart(), PatternMatcher.PATTERN_LITERAL);
        SdkContext.getAppContext().registerReceiver(rec, filter);
        msgReceiver = rec;
    }

    /**
     * checkEnvironment calls back synchronously, so the callback runs before the receiver is
     * registered at the end, and the receiver is registered whether or not the environment check
     * passed.
     */
    public static void initSdk(Activity activity, CloudGameHelper.CloudCallback callback) {
        if (isInited()) {
            if (callback != null) {
                callback.onResult(true, "suqi-sdk has inited.");
            }
            return;
        }
        checkEnvironment(new SuQiYunCallback() {
            @Override
            public void onSuccess() {
                try {
                    // onSuccess only runs when isCloudEnvironment was true, and calling it again
                    // here reads the init file and the system property a second time.
                    setCloudEnv(isCloudEnvironment());
                    CloudGameHelper.logCloud("是否在云游戏环境：" + isInCloudGame());
                    if (isInCloudGame()) {
                        // Any exception in this block is only logged; the helper is still marked
                        // initialized and reports success below.
                        String initText = readInitInfoText();
                        CloudGameHelper.logCloud("初始化数据：" + initText);
                        setInitInfo(BoxCloudGameInitInfo.fromJson7(initText));
                        Gson gson = new Gson();
                        String json = gson.toJson(getInitInfo());
                        CloudGameHelper.logCloud("初始化BoxCloudGameInitInfo对象：" + json);
                    }

                    // Channel id and the H5 flag are always copied, even when zero. The oaid and
                    // brand are copied only when non-empty, and the version code only when
                    // positive, so defaults are not overwritten by missing values.
                    if (getInitInfo() != null) {
                        long channelId = getInitInfo().getChannelId();
                        AppContext.setChannelId(channelId);
                        // 更新oaid
                        String oaid = getInitInfo().getOaid();
                        if (!TextUtils.isEmpty(oaid)) {
                            OaidHelper.getInstance().setCustomOaid(oaid);
                        }
                        CloudGameHelper.logCloud("更新channelid：" + channelId);
                        // 更新boxBrand
                        String brand = getInitInfo().getBoxBrand();
                        if (!TextUtils.isEmpty(brand)) {
                            AppContext.setBoxBrand(brand);
                        }
                        CloudGameHelper.logCloud("更新boxBrand：" + brand);
                        // 更新boxVersionCode
                        int boxVersionCode = getInitInfo().getBoxVersionCode();
                        if (boxVersionCode > 0) {
                            AppContext.setBoxVersionCode(boxVersionCode);
                        }
                        CloudGameHelper.logCloud("更新boxVersionCode：" + boxVersionCode);
                        // h5平台标识
                        int isH5Platform = getInitInfo().getIsH5Platform();
                        AppContext.setIsH5Platform(isH5Platform);
                        CloudGameHelper.logCloud("更新isH5Platform：" + isH5Platform);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CloudGameHelper.logCloud("初始化数据异常：" + e.getMessage());
                }
                setInited(true);
                if (callback != null) {
                    callback.onResult(true, "suqi init success");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setInited(false);
                if (callback != null) {
                    callback.onResult(false, msg);
                }
            }
        });
        registerReceiver2();
    }

    /**
     * The outcome is delivered synchronously; with a null callback nothing happens, not even
     * logging.
     */
    public static void checkEnvironment(SuQiYunCallback callback) {
        if (isCloudEnvironment()) {
            if (callback != null) {
                callback.onSuccess();
                CloudGameHelper.logCloud("初始化成功");
            }
        } else {
            if (callback != null) {
                callback.onFailure(-1, "不在云游戏环境");
                CloudGameHelper.logCloud("初始化失败");
            }
        }
    }

    /**
     * Either marker is enough: a cloud config in the global SDK config, or a marker entry packaged
     * in the APK.
     */
    public static boolean isCloudGameAvailable() {
        return hasPaymentConfig() || hasCloudGameMetaInf();
    }

    /**
     * Scans every entry of the installed APK as a zip. The match is by substring, so any entry
     * whose name contains that path counts, e.g. "META-INF/btgo_cloud_game.txt". Failure to open
     * or read the APK yields false, and the zip is closed in finally either way.
     */
    public static boolean hasCloudGameMetaInf() {
        boolean cloudMeta = false;
        String apkPath = AppContext.getContext().getApplicationInfo().sourceDir;
        ZipFile file = null;
        try {
            file = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zip = entries.nextElement();
                String entryName = zip.getName();
                if (entryName.contains("META-INF/btgo_cloud_game")) {
                    cloudMeta = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return cloudMeta;
    }

    public static boolean hasPaymentConfig() {
        SdkGlobalConfig globalConfig = SdkGlobalConfig.getInstance();
        if (globalConfig.getGameCloudConfigInfo() != null) {
            return true;
        }
        return false;
    }

    public static boolean isInCloudGame() {
        return cloudEnv;
    }


    /**
     * 是否是独立游戏
     */
    public static boolean isSingleGame() {
        // Independent-game mode is signalled by needPrivacyPolicy being exactly 1 in the init
        // info.
        return initInfo != null && initInfo.getNeedPrivacyPolicy() == 1;
    }

    /**
     * Wraps the pay type and data in an ApiResponse with code 200, cmd 10000 and an empty message,
     * then sends the JSON as the payment_url extra.
     */
    public static void sendPayResult(int payType, String paydata) {
        ApiResponse<SendBoxPayInfo> item = new ApiResponse<>();
        SendBoxPayInfo info = new SendBoxPayInfo();
        info.setPayType(payType);
        info.setPaydata(paydata);
        item.setData(info);
        item.setCode(200);
        item.setMessage("");
        item.setCmd(10000);
        sendPaymentBroadcast(GsonUtils.toJson(item));
    }

    /**
     * 发送支付请求
     *
     * @param payUrl 支付数据
     */
    public static void sendPaymentBroadcast(String payUrl) {
        try {
            Intent intent = new Intent(PAYMENT_URL_ACTION);
            intent.putExtra("payment_url", payUrl);
            intent.setData(PACKAGE_URI);
            // setPackage limits delivery to the host package named by PACKAGE_URI's host; any
            // failure to send is only printed.
            intent.setPackage(PACKAGE_URI.getHost());
            SdkContext.getAppContext().sendBroadcast(intent);
            CloudGameHelper.logCloud("支付发起：" + payUrl);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * 是否处于云游戏环境
     */
    public static boolean isCloudEnvironment() {
        // True when the init file declares cloud-hook mode, or when the system property
        // persist.sys.env.key equals "cdcloud" or "cloud".
        if (isCloudGameMode()) {
            return true;
        }
        String key = getSystemEnvKey();
        if ("cdcloud".equals(key) || "cloud".equals(key)) {
            return true;
        }
        return false;
    }

    public static boolean setCloudEnv(boolean cloudEnv) {
        SuQiYunHelper.cloudEnv = cloudEnv;
        return cloudEnv;
    }

    public static boolean setInited(boolean inited) {
        initialized = inited;
        return inited;
    }

    /**
     * 是否是云游戏模式
     */
    public static boolean isCloudGameMode() {
        // A missing or empty init file, or one that parses to null, means not cloud mode.
        String initStr = readInitInfoFile();
        if (!TextUtils.isEmpty(initStr)) {
            BoxCloudGameInitInfo info = BoxCloudGameInitInfo.fromJson7(initStr);
            if (info != null) {
                if (info.getIsCloudHook() == BoxCloudGameInitInfo.MODE_CLOUD_GAME) {
                    return true;
                }
            }
        }
        return false;
    }

    @NonNull
    public static String readInitInfoFile() {
        try {
            // Resolves to <external storage>/Android/data/<package
            // name>/files/base_params_config_sq.json. A missing file or any read error yields an
            // empty string instead of null.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                    "Android" + File.separator + "data" + File.separator + SdkContext.getAppContext().getPackageName()
                    + File.separator + "files/base_params_config_sq.json";
            CloudGameHelper.logCloud("初始化信息路径：" + path);
            byte[] bytes = FileUtils.readAllBytes(path);
            if (bytes != null) {
                return new String(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CloudGameHelper.logCloud("初始化信息路径异常：" + e.getMessage());
        }
        return "";
    }

    public static String readInitInfoText() {
        return readInitInfoFile();
    }


    public static String getSystemEnvKey() {
        String key = "";
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. The
            // invoked method is static, so the first argument to invoke is ignored. Any failure
            // leaves key as an empty string, which isCloudEnvironment treats as not cloud.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method m = clazz.getDeclaredMethod("get", String.class);
            key = (String) m.invoke(clazz, "persist.sys.env.key");
            CloudGameHelper.logCloud("当前系统key：" + key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    public static UserInfo getUserInfo() {
        if (initInfo != null) {
            return initInfo.getUserInfo();
        }
        return null;
    }


    public static BoxCloudGameInitInfo getInitInfo() {
        return initInfo;
    }

    public static BoxCloudGameInitInfo setInitInfo(BoxCloudGameInitInfo initInfo) {
        SuQiYunHelper.initInfo = initInfo;
        return initInfo;
    }

    public interface SuQiYunCallback {
        void onSuccess();

        void onFailure(int code, String msg);
    }

    /**
     * 接收云游戏端发来的广播消息
     */
    public static class SqMsgInnerBrocastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent data) {
            // Intents without extras make bundle null; the resulting exception is caught below and
            // only logged.
            if (data == null) {
                return;
            }
            try {
                Bundle bundle = data.getExtras();
                String msg = bundle.getString(MESSAGE_KEY);
                if (!TextUtils.isEmpty(msg)) {
                    // Only non-empty messages are reposted on the event bus under
                    // "BUS_BOX_RECEIVER_MSG", while every message, including null, is logged.
                    EventBus.post("BUS_BOX_RECEIVER_MSG", msg);
                }
                CloudGameHelper.logCloud("接受到消息:" + msg);
            } catch (Exception e) {
                CloudGameHelper.logCloud("接受到消息异常 " + e.getMessage());
            }

        }
    }
}
