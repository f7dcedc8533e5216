/*
 * Wraps the cloud SDK singleton in static calls that each catch and log any exception, so SDK
 * failures never reach callers. Credentials from CloudConfig go into every request bundle through
 * buildBaseBundle, and into SDK init through BusinessInfo. Only onAppCreate guards against
 * repeats, through the initialized flag; the other calls carry no such check. SDK messages reach
 * initListener, which posts a refresh-screen event for screenshot updates and then passes the JSON
 * to CloudDeviceManager.handleCloudEvent. setDeviceList2 registers device ids and then starts
 * periodic screenshots for the user found in the list.
 */
package app.telribex;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.sq.sdk.cloudgame.BusinessInfo;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.CloudSdkSuper;
import com.sq.sdk.cloudgame.CloudType;
import com.sq.sdk.cloudgame.ICloudSdkApi;
import com.sq.sdk.cloudgame.ICloudSdkListener;
import com.sq.sdk.cloudgame.ISdkInitListener;
import com.sq.sdk.cloudgame.SdkConfig;
import com.sq.sdk.cloudgame.StartConfig;

import java.util.ArrayList;
import java.util.List;

import app.util.EventBus;
import app.config.SdkContext;
import app.log.Logger2;
import app.util.ToastUtils;
import org.json.JSONObject;

public class CloudSdkHelper {

    /**
     * Log tag shared by every debug and info line in this class.
     */
    public static final String TAG = "TelriBexApi";

    /**
     * 生成基本的参数
     */
    public static Bundle buildBaseBundle() {
        // Token and secret are read from CloudConfig on each call, so bundles built after
        // CloudConfig changes carry the new values.
        Bundle bundle = new Bundle();
        bundle.putString("accessToken", CloudConfig.accessToken);
        bundle.putString("secretKey", CloudConfig.secretKey);
        return bundle;
    }

    /**
     * Set only after CloudSdkSuper.onAppCreate returns without throwing; a failed attempt leaves
     * it false, so the next call tries again.
     */
    public static boolean initialized;

    public static void onAppCreate(Application application) {
        if (initialized) {
            return;
        }
        try {
            CloudSdkSuper.onAppCreate(application, false);
            initialized = true;
        } catch (Exception e) {
            Logger2.logDebug(TAG, "CloudSdkSuper onAppCreate e= " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Pushes the current CloudConfig token and secret into the SDK instance; bundles that were
     * already built keep the values they held.
     */
    public static void updateToken() {
        try {
            CloudSdk.getInstance().updateTokenAndSecret(CloudConfig.accessToken, CloudConfig.secretKey);
        } catch (Exception e) {
            Logger2.logDebug(TAG, "CloudSdk updateTokenAndSecret e= " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void initSdk(Context context) {

        try {
            BusinessInfo businessInfo = new BusinessInfo();
            businessInfo.serverToken = CloudConfig.serverToken;
            businessInfo.appLicenseId = CloudConfig.appLicenseId;
            businessInfo.domainName = CloudConfig.domainName;
            businessInfo.elkDomainName = CloudConfig.elkDomainName;

            // Turns H.265 on, SDK logging off and permission checks off, and selects the app cloud
            // type. initListener is registered here, so SDK messages and the init result both
            // arrive through it.
            SdkConfig sdkConfig = new SdkConfig.Builder(CloudConfig.cloudEnv)
                    .setSupportH265(true)
                    .setEnableLog(false)
                    .setCloudType(CloudType.CLOUD_TYPE_APP)
                    .setPermissionCheck(false)
                    .setBusinessInfo(businessInfo)
                    .setSdkInitListener(initListener)
                    .create();
            // Hands over the application context rather than the one given, so the SDK gets a
            // context that outlives any short-lived caller context.
            CloudSdk.getInstance().init(context.getApplicationContext(), sdkConfig);
        } catch (Exception e) {
            Logger2.logDebug(TAG, "CloudSdk init e= " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static final ISdkInitListener initListener = new ISdkInitListener() {

        // The refresh event is posted before handleCloudEvent runs, with deviceId "" if it is
        // absent. A parse failure here is only printed, so handleCloudEvent still gets the raw
        // json, and its result is returned as is.
        @Override
        public boolean onMessage(int code, String json) {
            Logger2.logDebug(TAG, "ISdkInitListener  onMessage code = " + code + ",json = " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                String action = jsonObject.optString("action");
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    String deviceId = data.optString("deviceId");
                    if ("onScreenshotUpdate".equals(action)) {
                        EventBus.post(BusKeys.NOTIFY_REFRESH_SCREEN_KEY, deviceId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return CloudDeviceManager.handleCloudEvent(json);
        }

        // The init result is only logged; no state changes on success or failure.
        @Override
        public void onInitResult(int code, String message) {
            // sdk 初始化结果回调
            Logger2.logDebug(TAG, "ISdkInitListener onInitResult code= " + code + ",s = " + message);
        }
    };

    /**
     * Device ids are collected in list order, and the user id comes from the first device with a
     * non-empty one: users "", "u1", "u2" give "u1". The SDK list is set to null before the new
     * ids are set. A null dataList throws at size() and is caught and logged.
     */
    public static void setDeviceList2(List<CloudDeviceInfo> dataList) {
        try {
            List<String> deviceIdList = new ArrayList<>(dataList.size());
            String userId = "";
            for (CloudDeviceInfo deviceInfo : dataList) {
                deviceIdList.add(deviceInfo.getDeviceId());
                if (TextUtils.isEmpty(userId)) {
                    userId = deviceInfo.getUserId();
                }
            }
            // 清空设备列表
            CloudSdk.getInstance().setDeviceList(null);
            // 设置设备id列表
            CloudSdk.getInstance().setDeviceList(deviceIdList);
            // Screenshots start only after the ids are registered, using the chosen user id, which
            // is "" if no device had one.
            CloudSdkHelper.initScreenshot(userId);
        } catch (Exception e) {
            Logger2.logDebug(TAG, "CloudSdk setDeviceListData e= " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Adds the user id, interval 60 and quality 50 to the credential bundle and passes it to the
     * SDK's line screenshot setup.
     */
    public static void initScreenshot(String userId) {
        try {
            Bundle bundle = buildBaseBundle();
            bundle.putString("userId", userId);
            bundle.putInt("screenshotInterval", 60);
            bundle.putInt("quality", 50);
            CloudSdk.getInstance().initSdkLineScreenshot(bundle);
        } catch (Exception e) {
            Logger2.logDebug(TAG, "CloudSdk initSdkLineScreenshot e= " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Asks for an uncompressed screenshot of one device, keyed by its device id as userPhoneId.
     * The channel goes out as the enum's ordinal, so reordering ScreenshotChannel changes the int
     * that is sent. Results go to the given listener.
     */
    public static void notifyScreenshot2(CloudDeviceInfo deviceInfo, ICloudSdkListener listener) {
        try {
            Bundle bundle = buildBaseBundle();
            bundle.putBoolean("compress", false);
            bundle.putString("userPhoneId", deviceInfo.getDeviceId());
            bundle.putString("userId", deviceInfo.getUserId());
            bundle.putInt("screenshotInterval", 60);
            bundle.putInt("quality", 50);
            bundle.putInt("screenshotChannel", ICloudSdkApi.ScreenshotChannel.SDK.ordinal());
            CloudSdk.getInstance().notifyScreenshot(bundle, listener);
        } catch (Exception e) {
            Logger2.logDebug(TAG, "CloudSdk notifyScreenshot e= " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Starts with the application context, while stopSdk passes its context on unchanged.
     */
    public static void startSdk(Context context, StartConfig startConfig) {
        try {
            CloudSdk.getInstance().start(context.getApplicationContext(), startConfig);
        } catch (Exception e) {
            Logger2.logDebug(TAG, "CloudSdk start e= " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void stopSdk(Context context) {
        try {
            CloudSdk.getInstance().stop(context);
        } catch (Exception e) {
            Logger2.logDebug(TAG, "CloudSdk stop e= " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Its failure log reads "CloudSdk stop", the same text stopSdk uses, so lines from the two
     * look alike.
     */
    public static void finiSdk() {
        try {
            CloudSdk.getInstance().fini();
        } catch (Exception e) {
            Logger2.logDebug(TAG, "CloudSdk stop e= " + e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * The device id is sent under the userPhoneId key, the same key notifyScreenshot2 uses.
     */
    public static void rebootDevice(String userId, String deviceId) {
        try {
            Bundle bundle = buildBaseBundle();
            bundle.putString("userId", userId);
            bundle.putString("userPhoneId", deviceId);
            CloudSdk.getInstance().reboot(bundle);
        } catch (Exception e) {
            Logger2.logDebug(TAG, "CloudSdk reboot e= " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 上报sdk的日志
     */
    public static void uploadSdkLogs(String userId) {
        // Adds the host app's package name, read from SdkContext, to the credential bundle.
        try {
            Bundle bundle = buildBaseBundle();
            bundle.putString("userId", userId);
            bundle.putString("pkgName", SdkContext.getAppContext().getPackageName());
            Log.i(TAG, "requestSdkLog start userId=" + userId);
            // Code 200 shows a short "log upload succeeded" toast. Every code is logged, and false
            // is returned in each case.
            CloudSdk.getInstance().requestUploadSdkLogs(bundle, new ICloudSdkListener() {
                @Override
                public boolean onMessage(int code, String msg) {
                    if (code == 200) {
                        ToastUtils.showShortToast("日志上报成功");
                    }
                    Log.i(TAG, "requestSdkLog result userId=" + userId + ",code= " + code + ",s = " + msg);
                    return false;
                }
            });
        } catch (Exception e) {
            // Failures here go to Log.i instead of Logger2, unlike the other methods.
            Log.i(TAG, "requestSdkLog error: userId=" + userId + ",e= " + e.getMessage());
            e.printStackTrace();
        }
    }
}
