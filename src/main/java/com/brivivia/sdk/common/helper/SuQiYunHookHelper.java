/*
 * Connects hook mode to a host environment through three channels: a JSON boot file under the
 * app's external files directory, a system property read by reflection, and broadcasts to and from
 * the package in PACKAGE_URI. init first checks the environment. On success it parses the boot
 * file into initInfo, pushes its channel id, OAID, box brand, version code and H5 flag into
 * AppContext, and marks inited; on failure inited stays false. In both cases it then registers a
 * receiver that forwards incoming messages to the EventBus. Outgoing payments are wrapped in an
 * ApiResponse, serialized to JSON and broadcast, and all state lives in static fields shared by
 * every caller.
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

public class SuQiYunHookHelper {
    /**
     * sendPaymentUrl builds its intent from the same literal rather than from this constant, so
     * the two must change together.
     */
    public static final String PAYMENT_URL_ACTION = "com.cloudapp.cloud.PAYMENT_URL";
    /**
     * The host becomes the target package of outgoing broadcasts, and the scheme plus the
     * scheme-specific part form the data filter for incoming ones.
     */
    public static final Uri PACKAGE_URI = Uri.parse("package://com.cloudapp.cloud");
    public static final String SDK_ACTION = "com.cloudapp.cloud.SDK";
    public static final String MESSAGE_KEY = "message";
    public static final String TAG = "SuQiYunHookHelper";
    /**
     * Set by init from the boot file; it stays null outside the environment or when parsing gives
     * null, and the user, privacy-mode and AppContext values all depend on it.
     */
    public static BoxCloudGameInitInfo initInfo;
    /**
     * 是否初始化sdk
     */
    public static boolean inited = false;
    // 是否在云挂机环境
    public static boolean inCloudEnv = false;
    public static SqHookMsgInnerBrocastReceiver msgReceiver;


    // 注册接收云挂机消息的广播
    public static synchronized void registerMessageReceiver() {
        // The synchronized method and this check together ensure that repeated init calls register
        // at most one receiver; nothing here unregisters it.
        if (msgReceiver != null) {
            return;
        }
        SqHookMsgInnerBrocastReceiver mBroadcastReceiver = new SqHookMsgInnerBrocastReceiver();
        IntentFilter filter = new IntentFilter(SDK_ACTION);
        filter.addDataScheme(PACKAGE_URI.getScheme());
        // The 0 is PatternMatcher.PATTERN_LITERAL, so only intents whose data is exactly this
        // package URI reach the receiver.
        filter.addDataSchemeSpecificPart(PACKAGE_URI.getSchemeSpecificPart(), 0);
        SdkContext.getAppContext().registerReceiver(mBroadcastReceiver, filter);
        msgReceiver = mBroadcastReceiver;
    }

    public static void sendPayment(int payType, String paydata, String orderId, String webPayUrl, String aliPayUrlType) {
        // The payment fields are carried in data, while code 200, the empty message and cmd 10000
        // are the same for every payment sent this way.
        ApiResponse<SendBoxPayInfo> resp = new ApiResponse<>();
        SendBoxPayInfo sendBoxPayInfo = new SendBoxPayInfo();
        sendBoxPayInfo.setPayType(payType);
        sendBoxPayInfo.setPaydata(paydata);
        sendBoxPayInfo.setOrderId(orderId);
        sendBoxPayInfo.setWebPayUrl(webPayUrl);
        sendBoxPayInfo.setAliPayUrlType(aliPayUrlType);
        resp.setData(sendBoxPayInfo);
        resp.setCode(200);
        resp.setMessage("");
        resp.setCmd(10000);
        String requestData = GsonUtils.toJson(resp);
        sendPaymentUrl(requestData);
    }


    /**
     * 是否是通过云手机启动，还是正常启动
     */
    public static boolean isCloudHookMode() {
        // The boot file is read and parsed on every call with no caching, and the parsed object is
        // local, so the static initInfo is left untouched.
        String bootContent = readBoxParamsConfig();
        if (!TextUtils.isEmpty(bootContent)) {
            BoxCloudGameInitInfo initInfo = BoxCloudGameInitInfo.fromJson7(bootContent);
            if (initInfo != null) {
                // True only when isCloudHook equals MODE_CLOUD_HOOK_GAME; a missing file, empty
                // content or a null parse gives false.
                return initInfo.getIsCloudHook() == BoxCloudGameInitInfo.MODE_CLOUD_HOOK_GAME;
            }
        }
        return false;
    }

    public static boolean isCloudEnvironment() {
        // Either signal is enough; if the property read fails, the key never matches and only the
        // boot file counts.
        return isCloudHookMode() || "chudiancloud".equals(getSystemEnvKey());
    }

    public static String getSystemEnvKey() {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; invoke
            // passes the Class object as receiver, which a static method ignores.
            Class<?> classObj = Class.forName("android.os.SystemProperties");
            Method getMethod = classObj.getDeclaredMethod("get", String.class);
            Object systemEnvKeyTemp = getMethod.invoke(classObj, "persist.sys.env.key");
            String systemEnvKey = (String) systemEnvKeyTemp;
            CloudGameHelper.logCloud("当前系统key：" + systemEnvKey);
            return systemEnvKey;
        } catch (Exception e) {
            // Any reflection failure returns an empty key instead of propagating.
            e.printStackTrace();
            return "";
        }
    }

    @NonNull
    public static String readBoxParamsConfig() {
        try {
            String external = Environment.getExternalStorageDirectory().getAbsolutePath();
            // For example, a package named a.b resolves to <external
            // storage>/Android/data/a.b/files/base_params_config_sq.json.
            String filePath = external + File.separator + "Android" + File.separator + "data" + File.separator
                    + SdkContext.getAppContext().getPackageName() + File.separator + "files/base_params_config_sq.json";

            CloudGameHelper.logCloud("初始化云挂机信息路径：" + filePath);
            byte[] bytes = FileUtils.readBytes(filePath);
            // A null read falls through to the empty result, which callers treat as "no boot
            // config".
            if (bytes != null) {
                // Decoded with the platform default charset, which is UTF-8 on Android.
                return new String(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CloudGameHelper.logCloud("初始化云挂机信息路径异常：" + e.getMessage());
        }
        // Every failure path ends here, which keeps the @NonNull contract.
        return "";
    }


    public static UserInfo getCloudUserInfo() {
        if (initInfo != null) {
            return initInfo.getUserInfo();
        }
        return null;
    }

    public static boolean hasGlobalConfig() {
        return SdkGlobalConfig.getInstance().getGameCloudHookConfigInfo() != null;
    }


    public static void init(Activity activity, CloudHookHelper.CloudHookCallback callback) {
        // A repeated call reports success at once, without re-reading the config or registering
        // the receiver again.
        if (inited) {
            if (callback != null) {
                callback.onResult(true, "suqihook-sdk has inited.");
            }
            return;
        }

        // checkEnvironment runs the callback synchronously, so everything below finishes before
        // registerMessageReceiver is called.
        checkEnvironment(new InitCallback() {


            @Override
            public void onSuccess() {
                try {
                    // onSuccess runs only after isCloudEnvironment was true, but this second call
                    // is what stores inCloudEnv for isCloudEnvEnabled and
                    // CloudHookHelper.checkCloudHookMark.
                    setInCloudEnv(isCloudEnvironment());
                    CloudGameHelper.logCloud("是否在云挂机环境：" + isInCloudEnv());
                    if (isInCloudEnv()) {
                        String initInfoContent = readInitConfig();

                        CloudGameHelper.logCloud("初始化云挂机数据：" + initInfoContent);
                        // If parsing gives null, the null check below skips all AppContext
                        // updates.
                        setInitInfo(BoxCloudGameInitInfo.fromJson7(initInfoContent));
                        CloudGameHelper.logCloud("初始化云挂机BoxCloudGameInitInfo对象：" + new Gson().toJson(SuQiYunHookHelper.getInitInfo()));
                    }
                    // This check sits outside the environment branch, so an initInfo already set
                    // through setInitInfo is still applied.
                    if (getInitInfo() != null) {
                        long channelid = getInitInfo().getChannelId();
                        // The channel id is applied even when it is zero, whereas OAID, brand and
                        // version code are applied only when present or positive.
                        AppContext.setChannelId(channelid);
                        String oaid = getInitInfo().getOaid();
                        if (!TextUtils.isEmpty(oaid)) {
                            OaidHelper.getInstance().setCustomOaid(oaid);
                        }
                        CloudGameHelper.logCloud("更新云挂机channelid：" + channelid);

                        String boxBrand = getInitInfo().getBoxBrand();
                        if (!TextUtils.isEmpty(boxBrand)) {
                            AppContext.setBoxBrand(boxBrand);
                        }
                        CloudGameHelper.logCloud("更新boxBrand：" + boxBrand);

                        int boxVersionCode = getInitInfo().getBoxVersionCode();
                        if (boxVersionCode > 0) {
                            AppContext.setBoxVersionCode(boxVersionCode);
                        }
                        CloudGameHelper.logCloud("更新boxVersionCode：" + boxVersionCode);


                        int isH5Platform = getInitInfo().getIsH5Platform();
                        AppContext.setIsH5Platform(isH5Platform);
                        CloudGameHelper.logCloud("更新isH5Platform：" + isH5Platform);
                    }

                } catch (Exception e) {
                    // The exception is swallowed, so init still marks inited and reports success,
                    // keeping whatever fields were set before the failure.
                    e.printStackTrace();
                    CloudGameHelper.logCloud("初始化云挂机数据异常：" + e.getMessage());
                }

                setInited(true);
                if (callback != null) {
                    callback.onResult(true, "suqihook init success");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Failure leaves inited false, so a later init call runs the environment check
                // again.
                setInited(false);

                if (callback != null) {
                    callback.onResult(false, message);
                }
            }
        });
        // The receiver is registered after both outcomes, so host messages are forwarded even when
        // the environment check failed.
        registerMessageReceiver();
    }


    // 判断当前是否在云环境中
    public static void checkEnvironment(InitCallback callback) {
        // The callback runs on the caller's thread before this method returns, and each log line
        // is posted after the callback, so it follows any logs written inside it.
        if (isCloudEnvironment()) {
            if (callback != null) {
                callback.onSuccess();
                CloudGameHelper.logCloud("云挂机初始化成功");

            }
        } else {
            if (callback != null) {
                callback.onFailure(-1, "不在云挂机环境");
                CloudGameHelper.logCloud("云挂机初始化失败");

            }
        }
    }


    /**
     * 安装包中是否有云挂机标记文件
     */
    public static boolean hasHookGameMeta() {
        // Opens the installed APK as a zip and scans every entry name for the marker path.
        String apkPath = AppContext.getContext().getApplicationInfo().sourceDir;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // This uses contains rather than equals, so a name such as
                // META-INF/btgo_cloud_hook_game.txt also matches.
                if (entryName.contains("META-INF/btgo_cloud_hook_game")) {
                    return true;
                }
            }

        } catch (Exception e) {
            // An APK that cannot be read gives false.
            e.printStackTrace();
        } finally {
            // The finally block closes the zip on the early return as well as on the exception
            // path.
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    public static boolean isCloudModeEnabled() {
        return initInfo != null && initInfo.getNeedPrivacyPolicy() == 1;
    }

    /**
     * 发送支付地址广播
     */
    public static void sendPaymentUrl(String message) {
        try {
            Intent intent = new Intent("com.cloudapp.cloud.PAYMENT_URL");
            intent.putExtra("payment_url", message);
            intent.setData(PACKAGE_URI);
            // Setting both the data URI and an explicit package limits delivery to the package
            // named by the URI host.
            intent.setPackage(PACKAGE_URI.getHost());
            SdkContext.getAppContext().sendBroadcast(intent);
            CloudGameHelper.logCloud("支付发起：" + message);
        } catch (Exception e) {
            // Failures are only printed, so the caller gets no sign that the broadcast was not
            // sent.
            e.printStackTrace();
        }
    }

    public static boolean isInCloudEnv() {
        return inCloudEnv;
    }

    public static boolean setInCloudEnv(boolean inCloudEnv) {
        SuQiYunHookHelper.inCloudEnv = inCloudEnv;
        return inCloudEnv;
    }

    public static String readInitConfig() {
        return readBoxParamsConfig();
    }

    public static BoxCloudGameInitInfo setInitInfo(BoxCloudGameInitInfo initInfo) {
        SuQiYunHookHelper.initInfo = initInfo;
        return initInfo;
    }

    public static BoxCloudGameInitInfo getInitInfo() {
        return initInfo;
    }

    public static boolean setInited(boolean inited) {
        SuQiYunHookHelper.inited = inited;
        return inited;
    }

    public static boolean isInited() {
        return inited;
    }

    public static boolean isCloudGameAvailable() {
        // True if a hook config was applied globally or the APK carries the marker entry; neither
        // depends on the runtime environment.
        return hasGlobalConfig() || hasHookGameMeta();
    }

    public static boolean isCloudEnvEnabled() {
        // Reads the same field as isInCloudEnv, so it is false until init's success path has run.
        return inCloudEnv;
    }


    public interface InitCallback {
        void onSuccess();

        void onFailure(int errorCode, String message);
    }

    public static class SqHookMsgInnerBrocastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                // If the intent has no extras, mBundle is null and the resulting exception is
                // caught and logged below.
                Bundle mBundle = intent.getExtras();
                String message = mBundle.getString(MESSAGE_KEY);
                if (!TextUtils.isEmpty(message)) {
                    // Only non-empty messages are forwarded, but the log line below is written in
                    // either case.
                    EventBus.post(CloudGameHelper.TAG_BOX_RECEIVER, message);
                }
                CloudGameHelper.logCloud("接受云挂机到消息:" + message);
            } catch (Exception e) {
                CloudGameHelper.logCloud("接受到云挂机消息异常 " + e.getMessage());
            }

        }
    }
}
