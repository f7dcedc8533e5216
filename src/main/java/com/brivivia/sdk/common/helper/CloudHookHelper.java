/*
 * Routes cloud-hook queries and actions through the static cloudHookType, which has only one
 * backend: type 1 sends every call to SuQiYunHookHelper. Any other value makes queries return
 * false, null or the no-tag string and makes actions no-ops. The type is set once through
 * applyHookConfig or setCloudHookType, which ignore non-positive values and later changes.
 * checkCloudHookMark stores a positive detection under a hook flag in SdkConfigStore that is
 * separate from the cloud-game flag. It logs through CloudGameHelper.logCloud, so its logging also
 * depends on CloudGameHelper.cloudLogEnabled.
 */
package com.brivivia.sdk.common.helper;

import android.app.Activity;

import com.brivivia.sdk.common.entity.GameCloudHookConfigInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.SdkConfigStore;

/**
 * 云挂机模式的处理类
 */
public class CloudHookHelper {
    // 云挂机类型
    public static int cloudHookType = -1;

    public static void sendHookPayment(int payType, String paydata, String orderId, String webPayUrl, String aliPayUrlType) {
        // Payment data is forwarded only for type 1; the arguments are passed unchanged to
        // SuQiYunHookHelper.sendPayment, which wraps them in JSON and broadcasts them.
        if (cloudHookType == 1) {
            SuQiYunHookHelper.sendPayment(payType, paydata, orderId, webPayUrl, aliPayUrlType);
        }
    }

    /**
     * 设置云挂机类型
     *
     * @param type 类型
     */
    public static void setCloudHookType(int type) {
        // 不能为负数
        if (type <= 0) {
            return;
        }
        // 已经设置过了
        if (cloudHookType > 0) {
            // The first positive type wins, following the same rule as
            // CloudGameHelper.setCloudType.
            return;
        }
        cloudHookType = type;
    }

    /**
     * 是否是云挂机
     *
     * @return true表示是云挂机模式
     */
    public static boolean isCloudHookEnabled() {
        if (cloudHookType == 1) {
            // True when the boot file marks hook mode or when the system env key equals the
            // expected literal.
            return SuQiYunHookHelper.isCloudEnvironment();
        }
        return false;
    }

    /**
     * 标识云挂机模式的标识
     *
     * @return 标识
     */
    public static String getCloudHookTag() {
        if (cloudHookType == 1) {
            return SuQiYunHookHelper.getSystemEnvKey();
        }
        return "无标识";
    }

    public static UserInfo getCloudHookUser() {
        if (cloudHookType == 1) {
            // Returns the init info captured during initCloudHook, which stays null until a
            // successful init inside the cloud environment.
            return SuQiYunHookHelper.getCloudUserInfo();
        }
        return null;
    }

    /**
     * 云挂机初始化
     *
     * @param activity 上下文
     * @param callback 初始化结果回调
     */
    public static void initCloudHook(Activity activity, final CloudHookCallback callback) {
        if (cloudHookType == 1) {
            // For any other type the callback is never called.
            SuQiYunHookHelper.init(activity, callback);
        }
    }


    /**
     * 是否已经初始化
     *
     * @return true表示已经初始化
     */
    public static boolean isCloudHookInited() {
        if (cloudHookType == 1) {
            return SuQiYunHookHelper.isInited();
        }
        return false;
    }

    /**
     * 是否是云游戏
     *
     * @return 是否是云游戏
     */
    public static boolean isCloudHookAvailable() {
        if (cloudHookType == 1) {
            // Checks for a globally applied hook config or a marker entry inside the APK, not the
            // runtime environment.
            return SuQiYunHookHelper.isCloudGameAvailable();
        }
        return false;
    }

    /**
     * 检测并记录云挂机设备的标记
     */
    public static boolean checkCloudHookMark() {
        // Reads the hook-specific flag, which is independent of the flag
        // CloudGameHelper.checkCloudMark uses.
        String cloudDeviceFlag = SdkConfigStore.getInstance().getCloudHookDeviceFlag();
        // 读取到标识则直接使用
        if ("1".equals(cloudDeviceFlag)) {
            CloudGameHelper.logCloud("读取到自定义的云挂机标识");
            return true;
        }
        if (cloudHookType == -1) {
            return false;
        }
        boolean result = false;

        if (cloudHookType == 1) {
            // isCloudEnvEnabled returns the inCloudEnv field, which is set only in
            // SuQiYunHookHelper.init's success path, so before initCloudHook runs this is false
            // and nothing is stored.
            result = SuQiYunHookHelper.isCloudEnvEnabled();
        } else {
            return false;
        }
        // 识别成功则记录标识
        if (result) {
            // Once "1" is stored, later calls return true from the flag without consulting the
            // backend.
            SdkConfigStore.getInstance().setCloudHookDeviceFlag("1");
            CloudGameHelper.logCloud("设置自定义的云挂机标识");
        }
        return result;

    }

    public static boolean isCloudHookMode() {
        if (cloudHookType == 1) {
            // True only when init info is loaded and its needPrivacyPolicy value is 1.
            return SuQiYunHookHelper.isCloudModeEnabled();
        }
        return false;
    }

    /**
     * 配置云挂机模式
     *
     * @param gameCloudConfigInfo 云挂机模式配置信息
     */
    public static void applyHookConfig(GameCloudHookConfigInfo gameCloudConfigInfo) {
        if (gameCloudConfigInfo == null) {
            return;
        }
        // Applies the config's cloud type through setCloudHookType, so the first-wins rule holds.
        setCloudHookType(gameCloudConfigInfo.getCloudType());
    }

    /**
     * 云挂机回调接口
     */
    public interface CloudHookCallback {
        /**
         * 初始化结果回调
         *
         * @param success 是否成功
         * @param msg     消息
         */
        void onResult(boolean success, String msg);
    }
}
